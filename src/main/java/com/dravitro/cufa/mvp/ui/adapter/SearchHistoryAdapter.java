/*
 * Shows saved search history rows, either every entry or just the first two depending on a flag.
 * Taps on each row's delete area go to a listener supplied by the caller. setIsAll switches
 * between the two views and refreshes. Binding hands each entry and its position to a
 * SearchHistoryHolder and wires that row's delete click.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchHistoryHolder;

public class SearchHistoryAdapter  extends BaseRecyclerAdapter<SearchHistoryEntity> {
    private boolean mIsAll = false;
    private RelativeLayout mRldelete;
    private DeteleOnClick setDeteleOnClick;

    public void setListener(DeteleOnClick  deteleOnClick){
        this.setDeteleOnClick = deteleOnClick;
    }

    /**
     * Callback for a row's delete area; the position given is the one the row was bound at.
     */
    public interface DeteleOnClick{
        void OnItemDetele(View v, int position);
    }

    public void setIsAll(boolean isAll) {
        this.mIsAll = isAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When collapsed, the count is capped at two: five saved entries show two rows, one entry
        // shows one row, and a null list shows none.
        if (mIsAll) {
            return mDatas != null ? mDatas.size() : 0;
        } else {
            return mDatas != null ? mDatas.size() > 2 ? 2 : mDatas.size() : 0;
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, final int position) {
        ((SearchHistoryHolder)holder).setData(mDatas.get(position),position);
        mRldelete = holder.itemView.findViewById(R.id.rl_delete);
        // setListener must have been called before any delete area is tapped, because the click
        // calls the listener without checking it.
        mRldelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeteleOnClick.OnItemDetele(v,position);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_history;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // Keeps the delete area of the row just created; getHolder looks up the bound row's own.
        mRldelete = view.findViewById(R.id.rl_delete);
        return new SearchHistoryHolder(view);
    }
}
