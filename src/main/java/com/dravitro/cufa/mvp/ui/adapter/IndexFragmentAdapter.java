/*
 * Drives the home feed list, where each row's kind comes from the news_stype string of its
 * ChannelHeadBean and each kind is drawn by its own holder and layout. setDatas stores the row
 * list together with the separate data each row kind shows: slides, recent matches, today's match,
 * news, the special list and tab titles. getItemViewType, getLayoutId, getCreateViewHolder and
 * getHolder then map a row to a type code, a layout, a holder class and a data slice in turn.
 * upData, upPlayMatchData and refreshOctopusDatas patch the stored objects and redraw the list,
 * and clearData empties the row list. setDatas must run before rows are typed or cleared, because
 * the constructor leaves this class's own mDatas field null.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadBean;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.SlideShowEntity;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.ui.holder.IndexBannerViewHolder;
import com.dravitro.cufa.mvp.ui.holder.IndexHotPlayViewHolder;
import com.dravitro.cufa.mvp.ui.holder.IndexOctopusRecomHolder;
import com.dravitro.cufa.mvp.ui.holder.IndexScoreViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ProspectEventHolder;

import java.util.List;

public class IndexFragmentAdapter extends BaseRecyclerAdapter {

    /**
     * Type codes returned by getItemViewType and compared in getLayoutId and getCreateViewHolder,
     * so all three mappings must stay in step when a row kind is added or changed.
     */
    private final int ITEM_TYPE_BANNER_IMAGE_ARTICLE = 1;//头部轮播
    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 2;//首页比分
    private final int ITEM_TYPE_VIDEO_IMAGE_ARTICLE = 4;//华美进球集锦
    private final int ITEM_TYPE_VIDEO_IMAGE_LIST = 9;// 最新赛事
    private final int ITEM_TYPE_OCTOPUS_IMAGE_LIST = 16;// 大王推荐

    private Context mContext;
    /**
     * Row list read by getItemViewType, refreshOctopusDatas and clearData; only setDatas assigns
     * it, so it stays null until then.
     */
    List<ChannelHeadBean> mDatas;
    List<SlideShowEntity> mBigshowDatas;
    List<ChannelHeadEntity.RecentMatchBean> matchsDatas;
    ChannelHeadEntity.TodayMatchBean todayMatch;
    List<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> newsListBeanList;
    List<ChannelHeadEntity.ZyListBean> hotSpecialList;
    ChannelHeadEntity.TabsTitle tabsTitle;
    FragmentManager fragmentManager;

    public IndexFragmentAdapter(Activity context, List<ChannelHeadBean> mDatas, FragmentManager fragmentManager) {
        super(mDatas);
        this.mContext = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Keeps references to the given lists rather than copies, so later in-place edits by upData,
     * refreshOctopusDatas and clearData change the caller's objects too.
     */
    public void setDatas(List<ChannelHeadBean> mDatas, List<SlideShowEntity> mBigshowDatas, List<ChannelHeadEntity.RecentMatchBean> matchsDatas, ChannelHeadEntity.TodayMatchBean todayMatch, List<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> newsListBeanList, List<ChannelHeadEntity.ZyListBean> hotSpecialList
            , ChannelHeadEntity.TabsTitle tabsTitle) {
        this.mDatas = mDatas;
        this.mBigshowDatas = mBigshowDatas;
        this.matchsDatas = matchsDatas;
        // 至少三场比赛时追加“查看更多”条目
        if (matchsDatas != null && matchsDatas.size() >= 3) {
            // Example: three recent matches become four entries, the last a bean whose isLookMore
            // is true, which IndexScoreListAdapter draws with its 'more' holder and layout. The
            // bean goes into the list that was passed in, so passing that same list again appends
            // a second one.
            ChannelHeadEntity.RecentMatchBean recentMatchBean = new ChannelHeadEntity.RecentMatchBean();
            recentMatchBean.setLookMore(true);
            this.matchsDatas.add(recentMatchBean);
        }

        this.todayMatch = todayMatch;
        this.newsListBeanList = newsListBeanList;
        this.hotSpecialList = hotSpecialList;
        this.tabsTitle = tabsTitle;
    }

    @Override
    public int getItemViewType(int position) {
        // Exact string compare: a null type or any code not listed here, such as the "00010" that
        // refreshOctopusDatas looks for, falls through to the octopus type.
        String type = mDatas.get(position).getNews_stype();
        if (TextUtils.equals(type, "00001")) {
            return ITEM_TYPE_BANNER_IMAGE_ARTICLE;
        } else if (TextUtils.equals(type, "00002")) {
            return ITEM_TYPE_ONE_IMAGE_ARTICLE;
        } else if (TextUtils.equals(type, "00004")) {
            return ITEM_TYPE_VIDEO_IMAGE_ARTICLE;
        } else if (TextUtils.equals(type, "00009")) {
            return ITEM_TYPE_VIDEO_IMAGE_LIST;
        } else {
            return ITEM_TYPE_OCTOPUS_IMAGE_LIST;
        }
    }


    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // Any code other than the first four gets IndexOctopusRecomHolder, which matches the
        // fallback in getItemViewType.
        if (viewType == ITEM_TYPE_BANNER_IMAGE_ARTICLE) {
            return new IndexBannerViewHolder(view);
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return new IndexScoreViewHolder(view);
        } else if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return new IndexHotPlayViewHolder(view);
        } else if (viewType == ITEM_TYPE_VIDEO_IMAGE_LIST) {
            return new ProspectEventHolder(view);
        } else {
            return new IndexOctopusRecomHolder(view);
        }
    }


    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Dispatches on the holder's class rather than on the position's type, and each holder
        // receives a different slice: the banner and today's-match holders are not given the
        // position, while the score holder also gets the whole row list and the position.
        if (holder instanceof IndexBannerViewHolder) {
            ((IndexBannerViewHolder) holder).setData(mBigshowDatas);
        } else if (holder instanceof IndexScoreViewHolder) {
            ((IndexScoreViewHolder) holder).setData(mDatas, matchsDatas, position);
        } else if (holder instanceof IndexHotPlayViewHolder) {
            ((IndexHotPlayViewHolder) holder).setData(todayMatch);
        } else if (holder instanceof ProspectEventHolder) {
            ((ProspectEventHolder) holder).setData(newsListBeanList, tabsTitle);
        } else if (holder instanceof IndexOctopusRecomHolder) {
            ((IndexOctopusRecomHolder) holder).setData(hotSpecialList, tabsTitle);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Each code must give the layout that the holder built for the same code in
        // getCreateViewHolder expects.
        if (viewType == ITEM_TYPE_BANNER_IMAGE_ARTICLE) {
            return R.layout.item_for_home_banner;
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return R.layout.item_for_home_score;
        } else if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return R.layout.item_for_home_hot_play;
        } else if (viewType == ITEM_TYPE_VIDEO_IMAGE_LIST) {
            return R.layout.item_for_prospect_event;
        } else if (viewType == ITEM_TYPE_OCTOPUS_IMAGE_LIST) {
            return R.layout.item_for_home_octopus_list;
        } else {
            return viewType;
        }
    }

    /**
     * Applies one live update to the first recent match with an equal match_id, skipping null
     * entries. Status and scores are overwritten only when the update's value is non-empty, while
     * lineup_show is always copied. The list is redrawn only if a match was found, and nothing
     * happens when the update or the match list is null.
     */
    public void upData(TimMatchInfoEntity timMatchInfo) {
        if (timMatchInfo != null) {
            boolean isNotify = false;
            if (matchsDatas != null) {
                for (int i = 0; i < matchsDatas.size(); i++) {
                    if (matchsDatas.get(i) != null && TextUtils.equals(matchsDatas.get(i).getMatch_id(), timMatchInfo.getMatch_id())) {
                        isNotify = true;
                        // Example: is_midfield 1 with status "5" stores state "2", while
                        // is_midfield 0 with status "5" stores "5" through the else branch.
                        if (timMatchInfo.getIs_midfield() == 1 && TextUtils.equals("5", timMatchInfo.getMatch_status())) {
                            matchsDatas.get(i).setMatch_state("2");
                        } else {
                            if (!TextUtils.isEmpty(timMatchInfo.getMatch_status())) {
                                matchsDatas.get(i).setMatch_state(timMatchInfo.getMatch_status());
                            }
                        }
                        if (!TextUtils.isEmpty(timMatchInfo.getHome_score())) {
                            matchsDatas.get(i).setHome_score(timMatchInfo.getHome_score());
                        }
                        if (!TextUtils.isEmpty(timMatchInfo.getAway_score())) {
                            matchsDatas.get(i).setAway_score(timMatchInfo.getAway_score());
                        }
                        matchsDatas.get(i).setLineup_show(timMatchInfo.getLineup_show());
                        break;
                    }
                }

                if (isNotify) {
                    notifyDataSetChanged();
                }

            }

        }
    }

    /**
     * Replaces today's match with the given object and redraws every row; a null argument keeps
     * the old value and skips the redraw.
     */
    public void upPlayMatchData(ChannelHeadEntity.TodayMatchBean todayMatch) {
        if (todayMatch != null) {
            if (this.todayMatch != null) {
                this.todayMatch = new ChannelHeadEntity.TodayMatchBean();
            }
            this.todayMatch = todayMatch;
            notifyDataSetChanged();
        }
    }

    /**
     * Acts only on the first row whose news_stype is "00010" and returns after it, found or not.
     * In hotSpecialList the first entry whose id equals the event's gets is_follow true when the
     * event's at value is "1" and false for any other value, then all rows redraw.
     */
    public void refreshOctopusDatas(OctopusFollowEvent event) {
        if (hotSpecialList != null && mDatas != null && mDatas.size() != 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (TextUtils.equals(mDatas.get(i).getNews_stype(), "00010")) {
                    for (int j = 0; j < hotSpecialList.size(); j++) {
                        if (TextUtils.equals(hotSpecialList.get(j).getId(), event.getId())) {
                            hotSpecialList.get(j).setIs_follow(TextUtils.equals(event.getAt(), "1"));
                            notifyDataSetChanged();
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Empties in place the list handed to setDatas, so the caller's list is cleared too; setDatas
     * must have run first or mDatas is still null.
     */
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

}
