/*
 * Both requests use the same pipeline. The model's Observable runs on the io scheduler, results
 * arrive on the main thread, the stream is bound to the view's lifecycle, and an
 * ErrorHandleSubscriber built from mErrorHandler receives it. The calendar request reports only
 * successes. The match list request also sets the view's loading state before it starts and after
 * every outcome. Callbacks check mRootView for null before using it, and onDestroy clears the
 * injected fields.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.ScheduleCalendaContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchCalendarEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the match calendar: the days with matches of a month (getCalendarData) and the matches of
 * one day (getCalendarMatchList).
 */
@ActivityScope
public class ScheduleCalendaPresenter extends BasePresenter<ScheduleCalendaContract.Model, ScheduleCalendaContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ScheduleCalendaPresenter(ScheduleCalendaContract.Model model, ScheduleCalendaContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @param date a day of the month wanted, yyyy-M-d
     */
    public void getCalendarData(String channelId, String date) {
        mModel.getCalendarData(channelId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MatchCalendarEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MatchCalendarEntity> entity) {
                        // A null entity or any non-zero code produces no callback at all, so the
                        // view keeps its previous calendar. Stream errors go to the default
                        // handling through mErrorHandler.
                        if (mRootView != null && entity != null && entity.getCode() == 0) {
                            mRootView.onCalendarData(entity.getData());
                        }
                    }
                });
    }

    /**
     * @param date the day, yyyy-M-d
     */
    public void getCalendarMatchList(String channelId, String date) {
        // The start callback fires before subscribing, so the view can show loading even if the
        // request fails at once. Every later path ends with onLoadEnd.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.getCalendarMatchList(channelId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MatchListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MatchListEntity> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // For example, code 0 sets ok, delivers the data and reports a successful
                        // refresh. Code 2 or a null entity skips the data and reports false, but
                        // onLoadEnd still runs.
                        boolean ok = entity != null && entity.getCode() == 0;
                        if (ok) {
                            mRootView.onCalendarMatchListSuccess(entity.getData());
                        }
                        mRootView.onRefreshComplete(ok);
                        mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                    }

                    // This override does not call super, so the error never reaches mErrorHandler.
                    // The view is only told that the refresh failed and loading ended.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onRefreshComplete(false);
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }
}
