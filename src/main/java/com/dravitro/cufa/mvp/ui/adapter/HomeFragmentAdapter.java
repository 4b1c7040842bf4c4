/*
 * Builds the home feed. Each VideoEntity row picks a view type from its news_stype code, or else
 * from its cover image count, and that type selects both the layout and the holder. Article rows
 * bind from the main list together with the channel id and type. Section rows bind from side lists
 * and objects stored by setDatas, not from the row itself, so those holders receive null until
 * setDatas has run. upData, upPlayMatchData and refreshOctopusDatas patch the stored data and
 * redraw.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BannerShowEntity;
import com.dravitro.cufa.mvp.model.entity.HomeHotAreaTeamAreaEntity;
import com.dravitro.cufa.mvp.model.entity.HotOctopusListEntity;
import com.dravitro.cufa.mvp.model.entity.HotPlayVideoNumEntity;
import com.dravitro.cufa.mvp.model.entity.HotSpecialListEntity;
import com.dravitro.cufa.mvp.model.entity.HotVideoListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDataEntity;
import com.dravitro.cufa.mvp.model.entity.MatchEntity;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeHotAreaViewHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeHotPlayViewHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeOctopusRecomHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeOneViewHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeSpecialRecomHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeThreeViewHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeVideoRecomHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeVideoViewHolder;

import java.util.List;

/**
 * 主页管家列表
 */
public class HomeFragmentAdapter extends BaseRecyclerAdapter<VideoEntity> {

    /**
     * getItemViewType, getCreateViewHolder and getLayoutId must agree on these view type ids, so a
     * new type needs a branch in all three.
     */
    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 1;
    private final int ITEM_TYPE_VIDEO_IMAGE_ARTICLE = 2;
    private final int ITEM_TYPE_TTREE_IMAGE_ARTICLE = 3;
    private final int ITEM_TYPE_VIDEO_IMAGE_LIST = 8;
    private final int ITEM_TYPE_SPECIAL_IMAGE_LIST = 9;
    private final int ITEM_TYPE_OCTOPUS_IMAGE_LIST = 16;
    private final int ITEM_TYPE_HOT_PLAY = 18;
    private final int ITEM_TYPE_HOT_AREA_NEWS_LIST = 19;
    private Context mContext;
    /**
     * Channel id and type are passed unchanged to the article holders.
     */
    private String mChannelId;
    private RequestManager mRequestManager;
    private String channelType;
    private List<BannerShowEntity> mPoster;
    private List<BannerShowEntity> mBigshowDatas;//轮播数据
    private List<MatchEntity> mMatchsDatas;//赛事直播
    private List<MatchDataEntity> mMatchsDatasList;//赛播数据
    private HotPlayVideoNumEntity mHotPlayVideoNum;//好波视频数据
    private List<HotVideoListEntity> mHotVideoList;//好视频列表
    private List<HotSpecialListEntity> mHotSpecialList;//好专题列表
    private List<HotOctopusListEntity> mHotOctopusList;//好章鱼列表
    private HomeHotAreaTeamAreaEntity homeHotAreaTeamAreaEntity;


    public HomeFragmentAdapter(Context mContext, List<VideoEntity> mDatas, String mChannelId, String channelType) {
        super(mDatas);
        this.mChannelId = mChannelId;
        this.mContext = mContext;
        this.channelType = channelType;
        // Glide.with ties image requests to the given context, so with an activity context they
        // follow its lifecycle.
        mRequestManager = Glide.with(mContext);
    }

    /**
     * Replaces the main list and every stored section by reference and does not call
     * notifyDataSetChanged, so the caller decides when rows redraw.
     */
    public void setDatas(List<VideoEntity> datas, List<BannerShowEntity> bigshowDatas,
                         List<MatchEntity> matchsDatas, List<MatchDataEntity> matchsDatasList,
                         HotPlayVideoNumEntity hotPlayVideoNum, List<BannerShowEntity> poster,
                         List<HotVideoListEntity> hotVideoList,
                         List<HotSpecialListEntity> hotSpecialList,
                         List<HotOctopusListEntity> hotOctopusList,
                         HomeHotAreaTeamAreaEntity hotAreaTeamAreaEntity) {
        this.mDatas = datas;
        this.mBigshowDatas = bigshowDatas;
        this.mMatchsDatas = matchsDatas;
        // With three or more matches, an entry flagged as look-more is appended to the caller's
        // own list, so 3 matches become 4 entries. Passing the same list again adds another such
        // entry.
        if (this.mMatchsDatas != null && mMatchsDatas.size() >= 3) {
            MatchEntity entity = new MatchEntity();
            entity.setLookMore(true);
            this.mMatchsDatas.add(entity);
        }
        this.mMatchsDatasList = matchsDatasList;
        this.mPoster = poster;
        this.mHotVideoList = hotVideoList;
        this.mHotSpecialList = hotSpecialList;
        this.mHotOctopusList = hotOctopusList;
        this.mHotPlayVideoNum = hotPlayVideoNum;
        this.homeHotAreaTeamAreaEntity = hotAreaTeamAreaEntity;


    }

    @Override
    public int getItemViewType(int position) {

        // Codes are compared as strings. A null type matches none of the codes below and falls
        // through to the cover check.
        String type = mDatas.get(position).getNews_stype();

        //类型 0005视频列表 0006专题列表 0007章鱼列表

        if (TextUtils.equals(type, "0005")) {
            return ITEM_TYPE_VIDEO_IMAGE_LIST;
        } else if (TextUtils.equals(type, "0006")) {
            return ITEM_TYPE_SPECIAL_IMAGE_LIST;
        } else if (TextUtils.equals(type, "0007")) {
            return ITEM_TYPE_OCTOPUS_IMAGE_LIST;
        } else if(TextUtils.equals(type,"2")){
            return ITEM_TYPE_VIDEO_IMAGE_ARTICLE;
        }else if(TextUtils.equals(type,"0009")){
            return ITEM_TYPE_HOT_PLAY;
        }else if(TextUtils.equals(type,"0010")){
            return ITEM_TYPE_HOT_AREA_NEWS_LIST;
        }
        // Any other code, or none, is a plain article. Three or more covers give the three-image
        // type, so 4 covers give type 3. Zero to two covers, or a null list, give the one-image
        // type 1.
        List<String> cover_pic = mDatas.get(position).getCover_pic();
        if (cover_pic != null && cover_pic.size() >= 3) {
            return ITEM_TYPE_TTREE_IMAGE_ARTICLE;
        } else {
            return ITEM_TYPE_ONE_IMAGE_ARTICLE;
        }

    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // Unknown view types fall back to the one-image holder, which matches the default layout
        // in getLayoutId.
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_LIST) {
            return new HomeVideoRecomHolder(view);
        } else if (viewType == ITEM_TYPE_SPECIAL_IMAGE_LIST) {
            return new HomeSpecialRecomHolder(view);
        } else if (viewType == ITEM_TYPE_OCTOPUS_IMAGE_LIST) {
            return new HomeOctopusRecomHolder(view);
        }else if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE){
            return new HomeVideoViewHolder(view);
        }else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE){
            return new HomeOneViewHolder(view);
        }else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE){
            return new HomeThreeViewHolder(view);
        }else if (viewType == ITEM_TYPE_HOT_PLAY){
            return new HomeHotPlayViewHolder(view);
        }else if (viewType == ITEM_TYPE_HOT_AREA_NEWS_LIST){
            return new HomeHotAreaViewHolder(view);
        }



        return new HomeOneViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder viewHolder, int position) {
        // Branches on the holder's class rather than the view type and tests in this order, so the
        // first matching instanceof wins.
        if (viewHolder instanceof HomeVideoRecomHolder) {
            HomeVideoRecomHolder holder = (HomeVideoRecomHolder) viewHolder;
            // Section holders get the whole stored list rather than the row at position, so one
            // row shows the entire section.
            holder.setData(mHotVideoList);
        } else if (viewHolder instanceof HomeSpecialRecomHolder) {
            HomeSpecialRecomHolder holder = (HomeSpecialRecomHolder) viewHolder;
            holder.setData(mHotSpecialList);
        } else if (viewHolder instanceof HomeOctopusRecomHolder) {
            HomeOctopusRecomHolder holder = (HomeOctopusRecomHolder) viewHolder;
            holder.setData(mHotOctopusList);
        }else if (viewHolder instanceof HomeVideoViewHolder){
            HomeVideoViewHolder holder = (HomeVideoViewHolder) viewHolder;
            // Article holders receive the full list and the position, plus the channel id and type
            // from construction.
            holder.setData(mDatas, position, mChannelId, channelType);
        }else if (viewHolder instanceof HomeOneViewHolder){
            HomeOneViewHolder holder = (HomeOneViewHolder) viewHolder;
            holder.setData(mDatas, position, mChannelId, channelType);
        }else if (viewHolder instanceof HomeThreeViewHolder){
            HomeThreeViewHolder holder = (HomeThreeViewHolder) viewHolder;
            holder.setData(mDatas, position, mChannelId, channelType);
        }else if (viewHolder instanceof HomeHotPlayViewHolder){
            // The hot play and hot area holders also take single stored objects, which stay null
            // until setDatas supplies them.
            HomeHotPlayViewHolder holder= (HomeHotPlayViewHolder) viewHolder;
            holder.setData(mHotPlayVideoNum);
        } else if (viewHolder instanceof HomeHotAreaViewHolder){
            HomeHotAreaViewHolder holder= (HomeHotAreaViewHolder) viewHolder;
            holder.setData(homeHotAreaTeamAreaEntity);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Layout choices mirror getCreateViewHolder, and an unmatched type also lands on the
        // one-image layout.
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_LIST) {
            return R.layout.item_for_home_video_list;
        } else if (viewType == ITEM_TYPE_SPECIAL_IMAGE_LIST) {
            return R.layout.item_for_home_special_list;
        } else if (viewType == ITEM_TYPE_OCTOPUS_IMAGE_LIST) {
            return R.layout.item_for_home_octopus_list;
        }else if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE){
            return R.layout.item_for_home_video;
        }else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE){
            return R.layout.item_for_home_one;
        }else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE){
            return R.layout.item_for_home_three;
        }else if (viewType == ITEM_TYPE_HOT_PLAY){
            return R.layout.item_for_home_hot_play;
        }else if(viewType ==ITEM_TYPE_HOT_AREA_NEWS_LIST){
            return R.layout.item_for_home_hot_area_list;
        }

        return R.layout.item_for_home_one;
    }

    /**
     * Applies a live match update to the stored match with the same id and redraws only when such
     * a match was found.
     */
    public void upData(TimMatchInfoEntity matchEntity) {
        //更新赛播
        if (matchEntity != null) {
            boolean isbool = false;
            if (mMatchsDatas != null) {
                for (int i = 0; i < mMatchsDatas.size(); i++) {
                    // Null entries are skipped. Only the first entry with an equal match id
                    // changes, because of the break below.
                    if (mMatchsDatas.get(i) != null && TextUtils.equals(mMatchsDatas.get(i).getMatch_id(), matchEntity.getMatch_id())) {
                        isbool = true;
                        // A status of "5" with is_midfield 1 is stored as state "2". Otherwise a
                        // non-empty status is copied as is, and an empty status leaves the state
                        // unchanged.
                        if (matchEntity.getIs_midfield() == 1 && TextUtils.equals("5", matchEntity.getMatch_status())) {
                            mMatchsDatas.get(i).setMatch_state("2");
                        } else if (!TextUtils.isEmpty(matchEntity.getMatch_status())) {
                            mMatchsDatas.get(i).setMatch_state(matchEntity.getMatch_status());//status
                        }
                        // Empty scores are ignored, so a partial update keeps the last known
                        // score.
                        if (!TextUtils.isEmpty(matchEntity.getHome_score())) {
                            mMatchsDatas.get(i).setHome_score(matchEntity.getHome_score());
                        }
                        if (!TextUtils.isEmpty(matchEntity.getAway_score())) {
                            mMatchsDatas.get(i).setAway_score(matchEntity.getAway_score());
                        }
                        // The lineup flag is copied without any empty check.
                        mMatchsDatas.get(i).setLineup_show(matchEntity.getLineup_show());
                        break;
                    }
                }
            }
            if (isbool) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新好播视频数据
     *
     * @param hotPlayVideoNum
     */
    public void upPlayMatchData(HotPlayVideoNumEntity hotPlayVideoNum) {
        // A null argument is ignored. Otherwise the given object replaces the stored one and every
        // row redraws.
        if (hotPlayVideoNum != null) {
            if (mHotPlayVideoNum != null) {
                mHotPlayVideoNum = new HotPlayVideoNumEntity();
            }
            mHotPlayVideoNum = hotPlayVideoNum;
            notifyDataSetChanged();
        }

    }

    /**
     * 刷新收藏章鱼
     */
    public void refreshOctopusDatas(OctopusFollowEvent mEntity) {
        // Returns early when there is no stored octopus list or the feed is empty, so no redraw
        // happens.
        if (mHotOctopusList == null || mDatas == null || mDatas.size() == 0)
            return;
        for (VideoEntity mVideoEntity : mDatas) {
            // Only the first row with code "0007" is considered. The outer break stops the loop
            // after it, whether or not a match was found.
            if (TextUtils.equals("0007", mVideoEntity.getNews_stype())) {
                for (HotOctopusListEntity mHotOctopusListEntity : mHotOctopusList) {
                    if (TextUtils.equals(mHotOctopusListEntity.getId(), mEntity.getId())) {
                        // The follow state is true only when at equals "1". Any other value,
                        // including null, unfollows.
                        mHotOctopusListEntity.setIs_follow(TextUtils.equals(mEntity.getAt(), "1"));
                        // Redraws after the first matching octopus, then stops scanning.
                        notifyDataSetChanged();
                        break;
                    }
                }
                break;
            }
        }
    }
}
