/*
 * Fills a home banner carousel from a list of slides and routes taps on each slide to a detail
 * screen. setData builds an adapter that styles each page and hands the pages to BGAChangeBanner.
 * It installs a delegate that picks the target activity from banner_type and the slide's ids, and
 * listens for page changes to show the selected slide's title in mTvTitle. Auto play is switched
 * on only when there is more than one slide.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SlideShowEntity;
import com.dravitro.cufa.mvp.ui.activity.DryingCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.WXLaunchMiniUtil;
import com.dravitro.cufa.view.BGAChangeBanner;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class IndexBannerViewHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.banner)
    BGAChangeBanner mBanner;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_retry)
    RelativeLayout ll_retry;

    /**
     * Rebuilt on every setData call; the lambda reads mContext to load pictures.
     */
    private BGAChangeBanner.Adapter mBannerAdapter;

    public IndexBannerViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SlideShowEntity> mBigshowDatas) {
        // For each page the picture view is shown and the container hidden; a null model leaves
        // the page untouched.
        mBannerAdapter = (BGAChangeBanner.Adapter<RelativeLayout, SlideShowEntity>) (banner, itemView, model, position) -> {
            if (model != null) {
                ImageView ivShow = itemView.findViewById(R.id.iv_show);
                ImageView ivPlay = itemView.findViewById(R.id.iv_play);
                RoundTextView tvAd = itemView.findViewById(R.id.tv_ad);
                FrameLayout container = itemView.findViewById(R.id.container);
                ivShow.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);

                String bannerType = model.getBanner_type();
                String coverPic = model.getCover_pic();
                String videoCover = model.getVideo_cover();
                String newsType = model.getNews_type();
                // news_type "2" adds the play icon overlay.
                if (TextUtils.equals(newsType, "2")) {
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ivPlay.setVisibility(View.GONE);
                }
                // banner_type "2" shows the ad badge.
                if (TextUtils.equals(bannerType, "2")) {
                    tvAd.setVisibility(View.VISIBLE);
                } else {
                    tvAd.setVisibility(View.GONE);
                }
                // Only a slide with banner_type "1" and news_type "2" uses video_cover; every
                // other combination loads cover_pic, e.g. type "2" with news_type "2" still shows
                // cover_pic.
                if (TextUtils.equals(bannerType, "1") && TextUtils.equals(newsType, "2")) {  //视频类型
                    GlideUtil.create().loadNormalPic(mContext, videoCover, ivShow);
                } else {
                    GlideUtil.create().loadNormalPic(mContext, coverPic, ivShow);
                }
            }
        };
        // A single slide, size 1, gives false, so it does not rotate; an empty list gives false
        // too.
        mBanner.setAutoPlayAble(mBigshowDatas.size() > 1);
        mBanner.setAdapter(mBannerAdapter);
        mBanner.setData(R.layout.layout_for_banner, mBigshowDatas, null);
        // Taps are routed by banner_type; a null slide, or a value that matches no branch, does
        // nothing.
        mBanner.setDelegate((BGAChangeBanner.Delegate<RelativeLayout, SlideShowEntity>) (banner, itemViewk, mode, position) -> {
            if (mode != null) {
                String news_id = mode.getNews_id();
                String topic_id = mode.getTopic_id();
                String match_id = mode.getMatch_id();
                String competition_type = mode.getCompetition_type();
                String bannerType = mode.getBanner_type();
                // Within type "1", news_type "2" takes precedence over the is_wemedia flag, so a
                // video slide always opens the video detail screen.
                if (TextUtils.equals(bannerType, "1")) {   //资讯
                    if (TextUtils.equals(mode.getNews_type(), "2")) {
                        VideoNewsDetailActivity.start(mContext, false, news_id);
                    } else {
                        if (mode.getIs_wemedia() == 1) { //自媒体资讯
                            OctopusNewsDetailActivity.start(mContext, news_id, false);
                        } else {//普通资讯
                            NewsDetailActivity.start(mContext, false, news_id);
                        }
                    }
                } else if (TextUtils.equals(bannerType, "2") && TextUtils.equals(mode.getIf_redirect(), "1")) {  //h5网页
                    // Type "2" opens the web page only when if_redirect is "1"; otherwise the tap
                    // is ignored.
                    ShowWebActivity.start(mContext, false, 0, mode.getRedirect_url());
                } else if (TextUtils.equals(bannerType, "3")) {   //专题专辑
                    SpecialActivity.start(mContext, false, topic_id);
                } else if (TextUtils.equals(bannerType, "5")) {  //赛事详情
                    MatchDetailActivity.start(mContext, match_id, false);
                } else if (TextUtils.equals(bannerType, "9")) {   //链接小程序
                    // Requires the item's context to be an Activity, or the cast throws
                    // ClassCastException.
                    WXLaunchMiniUtil launchMiniUtil = new WXLaunchMiniUtil(((Activity) mContext));
                    launchMiniUtil.setPath(mode.getRedirect_url());//这是你要跳转到小程序的路径
                    launchMiniUtil.sendReq();
                } else if (TextUtils.equals(bannerType, "12")) {
                    // Type "12" opens DryingCommentActivity with the slide's news id.
                    DryingCommentActivity.start(mContext, false, news_id);
                }
            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The page index is used directly as a list index; a null slide leaves the
                // previous title in place.
                if (mBigshowDatas.get(i) != null) {
                    TextUtil.setText(mTvTitle, mBigshowDatas.get(i).getTitle());
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
