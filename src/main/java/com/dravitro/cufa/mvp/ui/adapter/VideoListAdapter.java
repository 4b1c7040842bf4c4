/*
 * Shows a list of video entries with one holder class, using show_type to choose between two row
 * layouts. Each bind passes the whole list, the position and show_type to the holder, which picks
 * its own item.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.holder.VideoListHolder;

public class VideoListAdapter extends BaseRecyclerAdapter<VideoListEntity> {

    private  int show_type;
    public VideoListAdapter(int show_type){
     this.show_type=show_type;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        VideoListHolder videoListHolder=(VideoListHolder)holder;
        videoListHolder.setData(mDatas,position,show_type);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // show_type 3 uses the ratio-image layout, and every other value uses the default row.
        if(show_type==3){
            return R.layout.item_video_ratioimg;
        }
        return R.layout.item_video;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View itemView, int viewType) {
        return new VideoListHolder(itemView);
    }
}
