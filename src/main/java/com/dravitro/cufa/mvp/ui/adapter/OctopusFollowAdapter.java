/*
 * Binds OctopusFollowEntity rows into one layout through OctopusFollowHolder and can cap how many
 * rows show. Each constructor sets a different subset of the display flags and leaves the rest at
 * false, zero or null. getHolder forwards all of them with the list and position, so the holder
 * decides the look.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.ui.holder.OctopusFollowHolder;

public class OctopusFollowAdapter extends BaseRecyclerAdapter<OctopusFollowEntity> {
    private int mShowNum; //显示条数  如果大于0且数据多于2条则只显示n 条
    private boolean mIsTopOrDown; //上下美化框
    private boolean mType; //布局类型
    /**
     * Search keyword handed to the holder; it may change later through setSearchContent, which
     * does not itself refresh the list.
     */
    private String mSearchContent;
    private boolean isUseIs_Follow;//用这个做 item的布局条件

    public OctopusFollowAdapter(boolean isUseIs_Follow) {
        this.isUseIs_Follow = isUseIs_Follow;
    }

    public OctopusFollowAdapter() {
    }

    /**
     * Only the boolean is stored, as mType; the int argument is not kept.
     */
    public OctopusFollowAdapter(boolean isTree, int isClss) {
        this.mType = isTree;
    }

    public OctopusFollowAdapter(int showNum, String keyWords) {
        this.mShowNum = showNum;
        this.mSearchContent = keyWords;
    }

    public OctopusFollowAdapter(int showNum, String keyWords, boolean isTopOrDown) {
        this.mShowNum = showNum;
        this.mSearchContent = keyWords;
        this.mIsTopOrDown = isTopOrDown;
    }

    public OctopusFollowAdapter(int showNum, boolean isTopOrDown) {
        this.mShowNum = showNum;
        this.mIsTopOrDown = isTopOrDown;
    }

    public void setSearchContent(String searchContent) {
        this.mSearchContent = searchContent;
    }

    @Override
    public int getItemCount() {
        // No list yet means no rows.
        if (mDatas == null) {
            return 0;
        }
        // With more than 2 items the row count is mShowNum, capped at the list size.
        // For example, mShowNum 3 with 10 items shows 3 rows, and 2 items always
        // show 2.
        if (mShowNum > 0 && mDatas.size() > 2) {
            return Math.min(mShowNum, mDatas.size());
        } else {
            return mDatas.size();
        }
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // Every view type gets the same holder and layout, which is why getItemViewType is not
        // overridden.
        return new OctopusFollowHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((OctopusFollowHolder) holder).setData(mDatas, position, mType, mSearchContent, mIsTopOrDown, isUseIs_Follow);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_octopus_follow;
    }
}
