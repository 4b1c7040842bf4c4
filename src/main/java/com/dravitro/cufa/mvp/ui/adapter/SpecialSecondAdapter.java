/*
 * Builds a mixed special-topic list of title rows, "see more" rows, video rows, and one- or
 * three-image news rows. getItemViewType picks a type per item from its flags, news type and cover
 * count. getCreateViewHolder and getLayoutId turn that type into a holder and layout, and
 * getHolder binds by the holder's class. The "see more" holder is handed the listener stored in
 * this adapter when it is created.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.ui.holder.SpecialFirstHolder;
import com.dravitro.cufa.mvp.ui.holder.SpecialLoadMoreHolder;
import com.dravitro.cufa.mvp.ui.holder.SpecialOneViewHolder;
import com.dravitro.cufa.mvp.ui.holder.SpecialThreeViewHolder;
import com.dravitro.cufa.mvp.ui.holder.SpecialVideoOneHolder;

import java.util.List;

public class SpecialSecondAdapter extends BaseRecyclerAdapter<SpecialEntity.NewsinfoBean> {
    //视频 图文新闻
    private final int ITEM_TYPE_VIDEO_IMAGE_ARTICLE = 0;
    //单图新闻
    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 1;
    /**
     * Type for news whose news_type is "2"; it uses the home video layout.
     */
    private final int ITEM_TYPE_VIDEO_ONE_ARTICLE = 2;
    //三图新闻
    private final int ITEM_TYPE_TTREE_IMAGE_ARTICLE = 3;
    //标题
    private final int ITEM_TYPE_TITLE = 4;
    //查看更多
    private final int ITEM_TYPE_LOADMORE = 5;
    /**
     * Read only when a "see more" holder is created, so it must be set before the list is shown;
     * holders made earlier keep the listener they were given.
     */
    private SpecialLoadMoreHolder.OnLoadMoreClickListener loadMoreClickListener;

    public void setLoadMoreClickListener(SpecialLoadMoreHolder.OnLoadMoreClickListener loadMoreClickListener) {
        this.loadMoreClickListener = loadMoreClickListener;
    }

    public SpecialSecondAdapter(List<SpecialEntity.NewsinfoBean> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position) {
        SpecialEntity.NewsinfoBean bean = mDatas.get(position);
        // Checks run in order: the title flag wins over the more flag, then news_type "2" gives a
        // video row, and only then are cover images counted.
        if (mDatas.get(position).isShowTitle()) {
            return ITEM_TYPE_TITLE;
        } else if (bean.isMoreType()) {
            return ITEM_TYPE_LOADMORE;
        } else {
            if (TextUtils.equals(bean.getNews_type(), "2")) {
                return ITEM_TYPE_VIDEO_ONE_ARTICLE;
            } else {
                // A missing cover list or one with fewer than three pictures gives a one-image
                // row; for example two covers give type 1, and three or more give type 3.
                if (bean.getCover_pic() != null && bean.getCover_pic().size() >= 3) {
                    return ITEM_TYPE_TTREE_IMAGE_ARTICLE;
                } else {
                    return ITEM_TYPE_ONE_IMAGE_ARTICLE;
                }
            }
        }
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == ITEM_TYPE_TITLE) {
            return new SpecialFirstHolder(view);
        } else if (viewType == ITEM_TYPE_LOADMORE) {
            return new SpecialLoadMoreHolder(view, loadMoreClickListener);
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return new SpecialOneViewHolder(view);
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return new SpecialThreeViewHolder(view);
        } else if (viewType == ITEM_TYPE_VIDEO_ONE_ARTICLE) {
            return new SpecialVideoOneHolder(view);
        }
        // Any unmatched type falls back to the one-image holder, matching the fallback layout in
        // getLayoutId.
        return new SpecialOneViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Each holder is bound with the full list and its position, chosen by the holder's runtime
        // class.
        if (holder instanceof SpecialFirstHolder) {
            ((SpecialFirstHolder) holder).setData(mDatas, position);
        } else if (holder instanceof SpecialLoadMoreHolder) {
            ((SpecialLoadMoreHolder) holder).setData(mDatas, position);
        } else if (holder instanceof SpecialOneViewHolder) {
            ((SpecialOneViewHolder) holder).setData(mDatas, position);
        } else if (holder instanceof SpecialThreeViewHolder) {
            ((SpecialThreeViewHolder) holder).setData(mDatas, position);
        } else if (holder instanceof SpecialVideoOneHolder) {
            ((SpecialVideoOneHolder) holder).setData(mDatas, position);
        }
    }

    @Override
    public int getLayoutId(int viewType) {

        if (viewType == ITEM_TYPE_TITLE) {
            return R.layout.item_for_special_first_list;
        } else if (viewType == ITEM_TYPE_LOADMORE) {
            return R.layout.item_for_special_load_more;
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return R.layout.item_for_search_one;
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return R.layout.item_for_search_three;
        } else if (viewType == ITEM_TYPE_VIDEO_ONE_ARTICLE) {
            return R.layout.item_for_home_video;
        }
        return R.layout.item_for_search_one;
    }

}
