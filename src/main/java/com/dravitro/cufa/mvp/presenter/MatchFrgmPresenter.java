/*
 * Loads a competition's schedule, which arrives split into days, and refreshes the scores of
 * listed matches, turning each reply into view calls. getMatchList flattens the days into one list
 * of rows, keeps the first non-empty show_match value, and then reports the rows, the end of the
 * load and the page state to the view. refreshMatchList sends the ids as one request and forwards
 * the updated matches. Both methods run their requests on the io scheduler, deliver on the main
 * thread and tie the stream to the view's lifecycle. onDestroy drops the injected references after
 * the base cleanup.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.MatchFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.RefreshMatchDataListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads a competition's schedule (matchSchedule) by days, and refreshes the scores of the matches
 * still to be played or in play (refreshMatchList).
 */
@ActivityScope
public class MatchFrgmPresenter extends BasePresenter<MatchFrgmContract.Model, MatchFrgmContract.View> {
    /**
     * Set after construction by a factory or members injector, so these are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MatchFrgmPresenter(MatchFrgmContract.Model model, MatchFrgmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup must run first; the four injected references are cleared afterwards.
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
     * 获取赛程列表
     *
     * @param id       频道（赛事）id
     * @param loadType 1 the days around today, 2 the days before day, 3 the days after day
     * @param day      the edge day of the rows shown; empty for loadType 1
     */
    public void getMatchList(String id, final int loadType, String day) {
        // Only loadType 1 shows the loading view. Loads of earlier or later days (2 and 3) show
        // none here, and getLoadfinish later signals that they ended.
        if (loadType == 1 && mRootView != null) {
            mRootView.showLoading();
        }
        mModel.onMatchList(id, loadType, day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MatchListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MatchListEntity>> entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // A null reply or a non-zero code is handled like a network failure:
                        // getLoadfinish gets false as its second argument and NOT_NETWORK is
                        // shown. No rows are delivered.
                        if (entity == null || entity.getCode() != 0) {
                            mRootView.getLoadfinish(loadType, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                            return;
                        }
                        // The days are flattened into one list; each row gets its day title from
                        // getMatch_list(). The first day naming a match to show decides the scroll.
                        List<MatchListEntity.MatchListBean> matches = new ArrayList<>();
                        // If no day names a match, this stays the empty string and is passed to
                        // the view as it is.
                        String showMatch = "";
                        if (entity.getData() != null) {
                            for (MatchListEntity day : entity.getData()) {
                                // Null days and null match lists are skipped, so one bad day does
                                // not fail the whole reply.
                                if (day == null) {
                                    continue;
                                }
                                // The first day with a value wins. For example, days with
                                // show_match empty, "x" and "y" give "x"; later days never replace
                                // it.
                                if (TextUtils.isEmpty(showMatch) && !TextUtils.isEmpty(day.getShow_match())) {
                                    showMatch = day.getShow_match();
                                }
                                if (day.getMatch_list() != null) {
                                    matches.addAll(day.getMatch_list());
                                }
                            }
                        }
                        // The view receives the rows, then the load end, then the state. For
                        // example, days with 2, 0 and 4 matches give 6 rows, getLoadfinish with
                        // false, and NOT_NULL. Zero rows give true and NOT_DATA instead.
                        mRootView.getListSuccess(matches, loadType, showMatch);
                        mRootView.getLoadfinish(loadType, matches.size() == 0);
                        mRootView.loadState(matches.size() == 0 ? ViewUtil.NOT_DATA : ViewUtil.NOT_NULL);
                    }

                    // Makes the same view calls as a bad code. Because super.onError is not
                    // called, the injected mErrorHandler never receives these errors.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.getLoadfinish(loadType, false);
                            mRootView.loadState(ViewUtil.NOT_NETWORK);
                        }
                    }
                });
    }

    /**
     * 刷新比赛比分
     *
     * @param matchIds the ids, sent as one comma-separated string
     */
    public void refreshMatchList(List<String> matchIds) {
        // A null or empty id list returns at once, so no request is made and the view is not
        // touched.
        if (matchIds == null || matchIds.size() == 0) {
            return;
        }
        // The list order is kept. For example, ids 12, 15 and 20 are sent as "12,15,20".
        mModel.refreshMatchList(TextUtils.join(",", matchIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RefreshMatchDataListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RefreshMatchDataListEntity> entity) {
                        // Only a code 0 reply with data reaches the view, and getMatchs() is
                        // passed exactly as returned. Errors go to ErrorHandleSubscriber's default
                        // handling because onError is not overridden.
                        if (mRootView != null && entity != null && entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.refreshList(entity.getData().getMatchs());
                        }
                    }
                });
    }
}
