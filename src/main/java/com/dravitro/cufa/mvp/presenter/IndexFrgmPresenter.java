/*
 * Drives the home index screen. getHomeList fetches the channel head for a channel on an IO thread
 * and delivers it on the main thread, tied to the view's lifecycle. It maps each outcome to a
 * loadFinish and a loadState call on the view. setDatas turns the sections of that data into an
 * ordered list of rows, one per section with content, each tagged only with a section code. The
 * four injected fields are written after construction by IndexFrgmPresenter_MembersInjector and
 * cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.IndexFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadBean;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.SlideShowEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Home index: loads the channel head (banners, scores, today's match, news, self-media list) and
 * turns it into the rows of IndexFragmentAdapter.
 */
@ActivityScope
public class IndexFrgmPresenter extends BasePresenter<IndexFrgmContract.Model, IndexFrgmContract.View> {
    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor, and null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public IndexFrgmPresenter(IndexFrgmContract.Model model, IndexFrgmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first. The fields are then dropped so the destroyed presenter keeps no
     * reference to the application or the other shared objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取首页头部推荐
     *
     * @param channelId 频道id
     * @param isRefresh 是否刷新
     */
    public void getHomeList(String channelId, final boolean isRefresh) {
        // The model gets the channel id plus a fixed "0". bindToLifecycle ends the subscription
        // with the view, so a response arriving after the screen closes is dropped.
        mModel.onHomeList(channelId, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ChannelHeadEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ChannelHeadEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // Three outcomes, all ending with loadFinish(false). Code 0 with data
                        // whose channel news is non-null gives NOT_NULL, after the data is passed
                        // on. Code 0 without it gives NOT_DATA, and any other code gives
                        // NOT_SERVER. Only channel news decides success, so a head with banners
                        // but null news still counts as no data.
                        if (entity.getCode() == 0) {
                            ChannelHeadEntity data = entity.getData();
                            if (data != null && data.getChannelNews() != null) {
                                mRootView.getListSuccess(data, isRefresh, false);
                                mRootView.loadFinish(false);
                                mRootView.loadState(ViewUtil.NOT_NULL);
                            } else {
                                mRootView.loadFinish(false);
                                mRootView.loadState(ViewUtil.NOT_DATA);
                            }
                        } else {
                            mRootView.loadFinish(false);
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                        }
                    }

                    // Any throwable, not only a lost connection, ends as NOT_NETWORK on the view.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (mRootView != null) {
                            mRootView.loadFinish(false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    /**
     * One row per section that has content, in page order: banner "00001", recent scores "00002",
     * today's match "00004", news "00009" and the self-media list "00010".
     */
    public List<ChannelHeadBean> setDatas(List<SlideShowEntity> slideShow, List<ChannelHeadEntity.RecentMatchBean> recentMatch,
                                          ChannelHeadEntity.TodayMatchBean todayMatch,
                                          List<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> newsinfo,
                                          List<ChannelHeadEntity.ZyListBean> zyList) {
        // Example: three slides, an empty recentMatch list, a todayMatch object, null newsinfo and
        // two self-media items give rows "00001", "00004", "00010". All inputs null or empty give
        // an empty list, never null.
        List<ChannelHeadBean> rows = new ArrayList<>();
        if (slideShow != null && slideShow.size() > 0) {
            rows.add(row("00001"));
        }
        if (recentMatch != null && recentMatch.size() > 0) {
            rows.add(row("00002"));
        }
        // todayMatch is a single object, so only null is checked.
        if (todayMatch != null) {
            rows.add(row("00004"));
        }
        if (newsinfo != null && newsinfo.size() > 0) {
            rows.add(row("00009"));
        }
        if (zyList != null && zyList.size() > 0) {
            rows.add(row("00010"));
        }
        return rows;
    }

    /**
     * Only the section code is set; every other field keeps the bean's defaults.
     */
    private ChannelHeadBean row(String newsStype) {
        ChannelHeadBean bean = new ChannelHeadBean();
        bean.setNews_stype(newsStype);
        return bean;
    }
}
