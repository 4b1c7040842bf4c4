/*
 * Binds a match's video entries to rows of one layout. Each MatchVideoListHolder receives the
 * whole list, its row index, a separately set selected position and the channel id. The private
 * mDatas field hides the inherited list, and getItemCount and binding read only this field. The
 * item count therefore stays 0 until setData or setRefreshData fills it, whatever list went to the
 * constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.MatchVideoListHolder;

import java.util.List;

public class MatchVideoFragmentAdapter extends BaseRecyclerAdapter<VideoEntity> {
    private Context mContext;
    private String mSubChannelId;
    private List<VideoEntity> mDatas;
    private int mPosition;
    private OnPlayCompletedCallback mCnPlayCompletedCallback;

    public MatchVideoFragmentAdapter(Context context, List<VideoEntity> data, String channelId) {
        super(data);
        this.mContext = context;
        this.mSubChannelId = channelId;
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_for_match_videolist;
    }

    @Override
    public void setData(List<VideoEntity> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying the adapter; the caller must trigger a redraw for the
     * new rows to show.
     */
    public void setRefreshData(List<VideoEntity> data){
        this.mDatas = data;
    }
    /**
     * Every holder receives this value on bind, but setting it alone does not rebind the rows
     * already shown.
     */
    public void setPosition(int position){
        this.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchVideoListHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MatchVideoListHolder)holder).setData(mDatas,position,mPosition,mSubChannelId);
    }

    public void setPlayCompletedCallback(OnPlayCompletedCallback callback){
        this.mCnPlayCompletedCallback = callback;
    }

    public interface OnPlayCompletedCallback{

    }
}
