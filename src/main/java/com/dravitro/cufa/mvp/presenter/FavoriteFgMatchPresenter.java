/*
 * Loads one year of a team's match schedule and drives the view's list and refresh states.
 * getMatch tells the view a load started and sends refresh(1), then fetches the year on an io
 * thread. On the main thread every outcome first sends refresh(0), then sets the load state and
 * finishes the refresh. Only a non-empty schedule list reaches onMatchSuccess, together with the
 * unchanged loadType. The request is bound to the view's lifecycle and ignored once the view is
 * gone.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.FavoriteFgMatchContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteMatchEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FavoriteFgMatchPresenter extends BasePresenter<FavoriteFgMatchContract.Model, FavoriteFgMatchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger constructs the presenter here and injects the four fields afterwards, so they are
     * still null inside this constructor.
     */
    @Inject
    public FavoriteFgMatchPresenter(FavoriteFgMatchContract.Model model, FavoriteFgMatchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A year of the team's schedule. loadType 0 is the first load or the refresh button (year ""),
     * 1 the earlier year (pull down), 2 the later year (load more). onLoadEnd gets 4 after data,
     * 2 when empty, 0 on a non-zero code and 1 on error.
     */
    public void getMatch(String teamId, String year, int loadType) {
        // The start callbacks are sent only while a view is attached; the request below goes out
        // either way.
        if (mRootView != null) {
            mRootView.onloadStart();
            mRootView.refresh(1);
        }
        mModel.cerndule(teamId, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FavoriteMatchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FavoriteMatchEntity> entity) {
                        if (mRootView == null) return;
                        // Sent before any branch, and again in onError, so each refresh(1) at the
                        // start is matched by a refresh(0) whenever a view is present.
                        mRootView.refresh(0);
                        if (entity.getCode() != 0) {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                            return;
                        }
                        FavoriteMatchEntity data = entity.getData();
                        // Three cases count as empty: no data object, a null schedule list, or an
                        // empty one.
                        if (data == null || data.getSchedules() == null || data.getSchedules().isEmpty()) {
                            // For example, an empty reply with loadType 2 calls
                            // onRefreshComplete(true), while the same reply with loadType 0 or 1
                            // calls it with false.
                            mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            // An empty later year means there is nothing more to load.
                            mRootView.onRefreshComplete(loadType == 2);
                            return;
                        }
                        mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                        mRootView.onRefreshComplete(false);
                        // Runs last and only for a non-empty list, so the view already has its
                        // load state when the schedules arrive.
                        mRootView.onMatchSuccess(data, loadType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.refresh(0);
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
