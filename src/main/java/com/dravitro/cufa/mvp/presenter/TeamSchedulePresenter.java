/*
 * Fetches one team's grouped schedule for a year off the main thread, flattens the groups into one
 * list of matches, and reports the outcome to the view. That outcome is a load state, the matches
 * and the neighbouring years. The model and view come in through the constructor. The four helper
 * fields are set afterwards by field injection and are cleared again in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TeamScheduleContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;
import com.dravitro.cufa.util.ViewUtil;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeamSchedulePresenter extends BasePresenter<TeamScheduleContract.Model, TeamScheduleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeamSchedulePresenter(TeamScheduleContract.Model model, TeamScheduleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type 1 is the first load (year ""), 2 the earlier year (pull down), 3 the later year (load
     * more). The grouped schedule is handed to the view as one list, each match titled with its
     * group's time. competitionType is the team's competition type (1 league).
     */
    public void getTeamSchedule(int teamId, int type, String year, int competitionType) {
        // Only type 1 asks the view to show loading; other types leave the view as it is.
        if (type == 1 && mRootView != null) mRootView.showLoading();
        // Runs the request on an IO thread, delivers the result on the main thread and ties the
        // subscription to the view's lifecycle.
        mModel.getTeamSchedule(teamId, year, competitionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamScheduleEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamScheduleEntity> entity) {
                        // The result may arrive after the view is gone, so a null view ends the
                        // callback here.
                        if (mRootView == null) return;
                        // A nonzero code gives NOT_SERVER and a load-finish call with false, and
                        // no schedule is handed on.
                        if (entity.getCode() != 0) {
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                            mRootView.getLoadfinish(type, false);
                            return;
                        }
                        TeamScheduleEntity data = entity.getData();
                        // Null groups and groups without a schedule are skipped, so groups of 3
                        // matches, null and 2 matches give a list of 5.
                        List<TeamScheduleEntity.SchedulesBean.ScheduleBean> list = new ArrayList<>();
                        if (data != null && data.getSchedules() != null) {
                            for (TeamScheduleEntity.SchedulesBean group : data.getSchedules()) {
                                if (group != null && group.getSchedule() != null) list.addAll(group.getSchedule());
                            }
                        }
                        // An empty list only sets NOT_DATA, without the load-finish call, yet it
                        // still reaches the success callback below.
                        if (list.size() > 0) {
                            mRootView.loadState(ViewUtil.NOT_NULL);
                            mRootView.getLoadfinish(type, false);
                        } else {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                        }
                        // A response without data passes null for both years, and a null requested
                        // year is echoed as an empty string.
                        mRootView.getTeamScheduleSuccess(list, type, data == null ? null : data.getLast_year(),
                                data == null ? null : data.getNext_year(), year == null ? "" : year);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            // Every error, whatever its kind, is shown as NOT_NETWORK.
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                            mRootView.getLoadfinish(type, false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped, so the
        // presenter holds none of them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
