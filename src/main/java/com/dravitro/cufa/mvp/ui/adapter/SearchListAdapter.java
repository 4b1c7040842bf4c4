/*
 * Renders mixed search results, choosing one of seven row kinds for each article from which of its
 * lists are filled. The choice runs through the three steps the base adapter uses: getItemViewType
 * picks a type number, getLayoutId maps it to a layout, and getCreateViewHolder maps it to a
 * holder class. getHolder then dispatches on the holder's class to bind it. setData replaces the
 * articles together with the search keyword and the header count, then refreshes, and adding a row
 * kind means changing all four methods with the same number.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchOctopusHolder;
import com.dravitro.cufa.mvp.ui.holder.SearchOneViewHolder;
import com.dravitro.cufa.mvp.ui.holder.SearchPlayerHolder;
import com.dravitro.cufa.mvp.ui.holder.SearchSpecialHolder;
import com.dravitro.cufa.mvp.ui.holder.SearchTeamHolder;
import com.dravitro.cufa.mvp.ui.holder.SearchThreeViewHolder;
import com.dravitro.cufa.mvp.ui.holder.SearchVideoHolder;

import java.util.List;

public class SearchListAdapter extends BaseRecyclerAdapter<SearchListEntity.NewsArticleBean> {
    /**
     * The type numbers only need to be distinct, since getLayoutId and getCreateViewHolder match
     * them by value; no constant uses 2.
     */
    private final int ITEM_TYPE_TEAM_IMAGE_ARTICLE = 7;//球队 item样式
    private final int ITEM_TYPE_PLAYER_IMAGE_ARTICLE = 5;//球员 item样式
    private final int ITEM_TYPE_SPECIAL_IMAGE_ARTICLE = 8;//活动item样式
    private final int ITEM_TYPE_OCTOPUS_IMAGE_ARTICLE = 6;//八爪鱼 item样式

    private final int ITEM_TYPE_VIDEO_IMAGE_ARTICLE = 0;//视频 item样式
    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 1;//1元 item样式
    private final int ITEM_TYPE_TTREE_IMAGE_ARTICLE = 3;//3元 item样式
    private String mSearchContent;//搜索关键字
    /**
     * Passed only to the one-image and three-image holders.
     */
    private int mHeadSize;//头部 view 数量

    /**
     * All three values are replaced together before the refresh, so rows are never bound with a
     * new list and an old keyword.
     */
    public void setData(List<SearchListEntity.NewsArticleBean> infos, String searchContent, int headviewSize) {
        this.mDatas = infos;
        this.mSearchContent = searchContent;
        this.mHeadSize = headviewSize;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mDatas.get(position).getPlayer() != null && mDatas.get(position).getPlayer().size() > 0) {
            return ITEM_TYPE_PLAYER_IMAGE_ARTICLE;
        }
        if (mDatas.get(position).getMedias() != null && mDatas.get(position).getMedias().size() > 0) {
            return ITEM_TYPE_OCTOPUS_IMAGE_ARTICLE;
        }
        if (mDatas.get(position).getNewsVideo() != null && mDatas.get(position).getNewsVideo().size() > 0) {
            return ITEM_TYPE_VIDEO_IMAGE_ARTICLE;
        }
        if (mDatas.get(position).getTeam() != null && mDatas.get(position).getTeam().size() > 0) {
            return ITEM_TYPE_TEAM_IMAGE_ARTICLE;
        }
        if (mDatas.get(position).getSpecial() != null && mDatas.get(position).getSpecial().size() > 0) {
            return ITEM_TYPE_SPECIAL_IMAGE_ARTICLE;
        }
        List<String> cover = mDatas.get(position).getCover_pic();
        // Three or more cover pictures give the three-image row; two pictures, one, none or a null
        // list fall through to the one-image row.
        if (cover != null && cover.size() >= 3) {
            return ITEM_TYPE_TTREE_IMAGE_ARTICLE;
        }
        return ITEM_TYPE_ONE_IMAGE_ARTICLE;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == ITEM_TYPE_TEAM_IMAGE_ARTICLE) {
            return new SearchTeamHolder(view);
        } else if (viewType == ITEM_TYPE_SPECIAL_IMAGE_ARTICLE) {
            return new SearchSpecialHolder(view);
        } else if (viewType == ITEM_TYPE_PLAYER_IMAGE_ARTICLE) {
            return new SearchPlayerHolder(view);
        } else if (viewType == ITEM_TYPE_OCTOPUS_IMAGE_ARTICLE) {
            return new SearchOctopusHolder(view);
        } else if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return new SearchVideoHolder(view);
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return new SearchOneViewHolder(view);
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return new SearchThreeViewHolder(view);
        } else {
            return new SearchOneViewHolder(view);
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Dispatch is by holder class, not by view type, so each branch must stay in step with the
        // holder chosen in getCreateViewHolder. Only the one-image and three-image holders take
        // the header count.
        if (holder instanceof SearchTeamHolder) {
            ((SearchTeamHolder) holder).setData(mDatas, position, mSearchContent);
        } else if (holder instanceof SearchSpecialHolder) {
            ((SearchSpecialHolder) holder).setData(mDatas, position, mSearchContent);
        } else if (holder instanceof SearchPlayerHolder) {
            ((SearchPlayerHolder) holder).setData(mDatas, position, mSearchContent);
        } else if (holder instanceof SearchOctopusHolder) {
            ((SearchOctopusHolder) holder).setData(mDatas, position, mSearchContent);
        } else if (holder instanceof SearchVideoHolder) {
            ((SearchVideoHolder) holder).setData(mDatas, position, mSearchContent);
        } else if (holder instanceof SearchOneViewHolder) {
            ((SearchOneViewHolder) holder).setData(mDatas, position, mSearchContent, mHeadSize);
        } else if (holder instanceof SearchThreeViewHolder) {
            ((SearchThreeViewHolder) holder).setData(mDatas, position, mSearchContent, mHeadSize);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE_TEAM_IMAGE_ARTICLE) {
            return R.layout.item_for_search_team_list;
        } else if (viewType == ITEM_TYPE_SPECIAL_IMAGE_ARTICLE) {
            return R.layout.item_for_search_special_list;
        } else if (viewType == ITEM_TYPE_PLAYER_IMAGE_ARTICLE) {
            return R.layout.item_for_search_player_list;
        } else if (viewType == ITEM_TYPE_OCTOPUS_IMAGE_ARTICLE) {
            return R.layout.item_for_search_octopus_list;
        } else if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return R.layout.item_for_search_video_list;
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return R.layout.item_for_search_one;
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return R.layout.item_for_search_three;
        } else {
            return R.layout.item_for_search_one;
        }
    }
}
