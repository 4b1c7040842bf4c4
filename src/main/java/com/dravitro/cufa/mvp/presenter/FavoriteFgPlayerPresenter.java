/*
 * Fetches the players of a team for one season and sets the view's list states. getPlayerInfo
 * sends team, user, season, type and language to the model on an io thread. On the main thread it
 * sets the load state and finishes the refresh. Only a non-empty list then reaches
 * onPlayerSuccess, together with the page number. Non-zero codes and failures set error states
 * only, and the request is bound to the view's lifecycle.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.FavoriteFgPlayerContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoritePlayerEntity;
import com.dravitro.cufa.util.ViewUtil;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FavoriteFgPlayerPresenter extends BasePresenter<FavoriteFgPlayerContract.Model, FavoriteFgPlayerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The four fields below are injected after this constructor returns, so it cannot use them.
     */
    @Inject
    public FavoriteFgPlayerPresenter(FavoriteFgPlayerContract.Model model, FavoriteFgPlayerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The team's players of one competition season; page is handed back to the view, which
     * resets its group titles on page 1. onLoadEnd gets 4 after data, 2 when empty, 0 on a
     * non-zero code and 1 on error.
     */
    public void getPlayerInfo(String teamId, String uid, String seasonId, int type, String lang, int page) {
        // No start callback goes to the view here, and page is not part of the request; it only
        // travels back to onPlayerSuccess.
        mModel.playerInfo(teamId, uid, seasonId, type, lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<FavoritePlayerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<FavoritePlayerEntity>> entity) {
                        if (mRootView == null) return;
                        if (entity.getCode() != 0) {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            mRootView.onRefreshComplete(false);
                            return;
                        }
                        List<FavoritePlayerEntity> data = entity.getData();
                        // A null or an empty list both count as empty and end with
                        // onRefreshComplete(true) whatever the page; for example, page 3 returning
                        // an empty list sets NOT_DATA, passes true and never calls
                        // onPlayerSuccess.
                        if (data == null || data.isEmpty()) {
                            mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                            mRootView.onRefreshComplete(true);
                            return;
                        }
                        mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                        mRootView.onRefreshComplete(false);
                        mRootView.onPlayerSuccess(data, page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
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
