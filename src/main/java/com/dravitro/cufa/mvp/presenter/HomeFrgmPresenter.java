/*
 * Loads the home feed for one channel through the model on an IO thread and hands the response to
 * getJsonData on the main thread. getJsonData decides the view's finish, state and cache
 * behaviour, then passes the entity on. Channel "1" is handled apart from every other channel: on
 * an error code, a thrown error or a first-attempt empty result it asks the view to load its cache
 * instead of showing a no-network or no-data state. The other helpers set up a TextSwitcher's
 * child views, post a search refresh event, and build marker VideoEntity rows for the view to
 * insert. onDestroy clears the injected fields, so methods reading them must not run after it.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.data.event.RefreshSearchEvent;
import com.dravitro.cufa.mvp.contract.HomeFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BannerShowEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeHotAreaTeamAreaEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.HotOctopusListEntity;
import com.dravitro.cufa.mvp.model.entity.HotSpecialListEntity;
import com.dravitro.cufa.mvp.model.entity.HotTeamEntity;
import com.dravitro.cufa.mvp.model.entity.HotVideoListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class HomeFrgmPresenter extends BasePresenter<HomeFrgmContract.Model, HomeFrgmContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber built in getHomeList.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Used as the Context for the TextViews built in setTextSwitcher and for converting their
     * height from dp to pixels.
     */
    @Inject
    Application mApplication;

    @Inject
    public HomeFrgmPresenter(HomeFrgmContract.Model model, HomeFrgmContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取首页列表
     *
     * @param channelId
     * @param lastId
     * @param page
     * @param isRefresh
     */
    public void getHomeList(final String channelId, String lastId, int page, final boolean isRefresh) {
        // The loading indicator is shown only while a view is attached, but the request is sent
        // either way.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // The second argument is always the fixed string "0". Work runs on the IO scheduler and
        // results come back on the main thread. The lifecycle binding stops emissions once the
        // view's lifecycle ends.
        mModel.onHomeList(channelId, "0", lastId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HomeListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HomeListEntity> homeSubject) {
                        HomeListEntity entity = homeSubject.getData();
                        if (mRootView != null) {
                            // Code 0 is the only success code. getJsonData gets isRetry and isNet
                            // both false here, so an empty feed on channel "1" goes to the cache
                            // path.
                            if (homeSubject.getCode() == 0) {
                                getJsonData(entity, channelId, false, isRefresh, false);
                            } else {
                                // A non-zero code on channel "1" falls back to the view's cache
                                // with isNet false. For example, channelId "3" with code 500 gives
                                // loadFinish(isRefresh, false) and the NOT_NETWORK state.
                                if (TextUtils.equals(channelId, "1")) {
                                    if (mRootView != null) {
                                        mRootView.isLoadCache(isRefresh, false);
                                    }
                                } else {
                                    mRootView.loadFinish(isRefresh, false);
                                    mRootView.loadState(ViewUtil.NOT_NETWORK);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (TextUtils.equals(channelId, "1")) {
                            if (mRootView != null) {
                                mRootView.isLoadCache(isRefresh, false);
                            }
                        } else {
                            mRootView.loadFinish(isRefresh, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param entity
     */
    public void getJsonData(HomeListEntity entity, String channelId, boolean isRetry, boolean isRefresh, boolean isNet) {
        // When the entity is non-null, the view is told the finish and the state first, and
        // getListSuccess then runs even if every list is empty.
        if (entity != null) {
            List<VideoEntity> newsList = entity.getNewsinfo();
            List<BannerShowEntity> bannerList = entity.getBigshow();
            List<MatchEntity> liveList = entity.getMatchs();
            entity.getChannel_id();

            // The feed is empty only when all three lists are null or have no items, so one banner
            // alone counts as data. For example, an empty newsinfo, a bigshow with 1 item and a
            // null matchs give noData false and the state NOT_NULL.
            boolean noData = (newsList == null || newsList.size() == 0) && (bannerList == null || bannerList.size() == 0) && (liveList == null || liveList.size() == 0);

            if (!noData) {
                // With data present, loadFinish gets false as its second argument; both empty
                // branches below pass true.
                mRootView.loadFinish(isRefresh, false);
                mRootView.loadState(ViewUtil.NOT_NULL);
            } else {
                // Only a first attempt on channel "1" falls back to the cache, passing isNet
                // through. A retry, or any other channel, shows NOT_DATA.
                if (!isRetry) {
                    if (TextUtils.equals(channelId, "1")) {
                        mRootView.isLoadCache(isRefresh, isNet);
                    } else {
                        mRootView.loadFinish(isRefresh, true);
                        mRootView.loadState(ViewUtil.NOT_DATA);
                    }
                } else {
                    mRootView.loadFinish(isRefresh, true);
                    mRootView.loadState(ViewUtil.NOT_DATA);
                }
            }
            mRootView.getListSuccess(entity, isRefresh, isNet);
        } else {
            // A null entity is reported as no network, and getListSuccess is not called.
            mRootView.loadFinish(isRefresh, false);
            mRootView.loadState(ViewUtil.NOT_NETWORK);
        }
    }

    /**
     * 热搜标题
     */
    public void getSearchHotTitleList() {
        // Only posts a RefreshSearchEvent on the default bus; any loading is left to that event's
        // subscribers.
        EventBus.getDefault().post(new RefreshSearchEvent());
    }

    public void setTextSwitcher(TextSwitcher textSwitcher) {
        // The TextSwitcher calls this factory for each of its two children, so both get the same
        // style: single line, ellipsized at the end, 13sp, vertically centred and white.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(mApplication);
                tv.setTextSize(13);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                // 28dp is converted to pixels with the app context, so the height scales with
                // screen density.
                tv.setHeight(DensityUtil.dp2px(mApplication.getApplicationContext(), 28));
                tv.setTextColor(Color.parseColor("#ffffff"));
                return tv;
            }
        });
    }

    /**
     * 在轮播图判断是否有值，如果有值，则需要加一个值在recyclerview
     *
     * @param bannerList
     * @return
     */
    public List<VideoEntity> setDatas(List<BannerShowEntity> bannerList) {
        // Null and empty input both give an empty list. Otherwise the result is one entry with
        // news_stype "0004", and the banners themselves are not copied in.
        List<VideoEntity> videoList = new ArrayList<>();
        if (bannerList != null && bannerList.size() > 0) {
            VideoEntity type_news = new VideoEntity();
            type_news.setNews_stype("0004");
            videoList.add(type_news);
        }
        return videoList;
    }

    /***
     * 插入热门区域，热门视频，热门专题，热门八爪鱼
     * @return
     */
    public List<VideoEntity> setInsertDatas(HomeHotAreaTeamAreaEntity mHotAreaEntity, List<HotVideoListEntity> mHotVideosEntity,
                                            List<HotSpecialListEntity> mHotSpecialsEntity, List<HotOctopusListEntity> mHotOctopusEntity) {
        // Builds markers in a fixed order: hot area "0010", hot videos "0005", specials "0006",
        // octopus "0007". Each is added at most once, and only when its source is non-empty. For
        // example, a hot area with team news, no videos, two specials and a null octopus list give
        // ["0010" with is_teamarea true, "0006"].
        List<VideoEntity> videoList = new ArrayList<>();
        if (mHotAreaEntity != null) {
            List<VideoEntity> hotAreaVideoList = mHotAreaEntity.getmHotArea();
            HotTeamEntity hotTeamEntity = mHotAreaEntity.getmHotTeamArea();
            // The area marker is added when either the area's video list or the team area's news
            // has items. is_teamarea records whether the team news part was the non-empty one.
            if ((hotAreaVideoList != null && hotAreaVideoList.size() > 0) || (hotTeamEntity != null && hotTeamEntity.getNews() != null && hotTeamEntity.getNews().size() > 0)) {
                VideoEntity type_news = new VideoEntity();
                type_news.setNews_stype("0010");
                if (hotTeamEntity != null && hotTeamEntity.getNews() != null && hotTeamEntity.getNews().size() > 0) {
                    type_news.setIs_teamarea(true);
                } else {
                    type_news.setIs_teamarea(false);
                }
                videoList.add(type_news);
            }
        }
        if (mHotVideosEntity != null && mHotVideosEntity.size() > 0) {
            VideoEntity type_news = new VideoEntity();
            type_news.setNews_stype("0005");
            videoList.add(type_news);
        }
        if (mHotSpecialsEntity != null && mHotSpecialsEntity.size() > 0) {
            VideoEntity type_news = new VideoEntity();
            type_news.setNews_stype("0006");
            videoList.add(type_news);
        }
        if (mHotOctopusEntity != null && mHotOctopusEntity.size() > 0) {
            VideoEntity type_news = new VideoEntity();
            type_news.setNews_stype("0007");
            videoList.add(type_news);
        }
        return videoList;
    }
}
