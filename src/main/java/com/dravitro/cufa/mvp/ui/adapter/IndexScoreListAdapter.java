/*
 * Shows recent matches with two row kinds: an entry whose isLookMore flag is true gets the 'more'
 * holder and layout, and every other entry gets the normal pair. The isFullScreen flag is handed
 * to both holders on each bind, and the class declares no constructor, so it is built with the
 * base adapter's no-argument one.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.holder.IndexScoreListViewHolderMore;
import com.dravitro.cufa.mvp.ui.holder.IndexScoreListViewHolderNew;

/**
 * 首页今日赛事
 */
public class IndexScoreListAdapter extends BaseRecyclerAdapter<ChannelHeadEntity.RecentMatchBean> {

    private final int ITEM_TYPE_NORMAL = 0;//普通条目
    private final int ITEM_TYPE_LOOK_MORE = 1;//查看更多

    private boolean isFullScreen;

    @Override
    public int getItemViewType(int position) {
        // The row kind is read from the item itself, so a look-more bean placed anywhere in the
        // list, not only last, is drawn as a 'more' row.
        return mDatas.get(position).isLookMore() ? ITEM_TYPE_LOOK_MORE : ITEM_TYPE_NORMAL;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == ITEM_TYPE_LOOK_MORE) {
            return new IndexScoreListViewHolderMore(view);
        } else {
            return new IndexScoreListViewHolderNew(view);
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Re-deriving the type from the position keeps each cast in line with the holder that
        // getCreateViewHolder built for that same type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_TYPE_LOOK_MORE){
            ((IndexScoreListViewHolderMore) holder).setData(isFullScreen,mDatas,position);
        }else {
            ((IndexScoreListViewHolderNew) holder).setData(isFullScreen,mDatas, position);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == ITEM_TYPE_LOOK_MORE ? R.layout.item_for_home_score_list_more :  R.layout.item_for_home_score_list_new;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Does not redraw anything; the new value reaches rows only when they are next bound, so
     * callers wanting an immediate change must notify the adapter themselves.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }
}
