/*
 * Loads one team's profile for a fragment-scoped view. getTeamInformation asks the model on an IO
 * thread and receives the result on the main thread. It then tells the view to show content, an
 * empty state or a network-error state, and passes the data on success. The injected framework
 * objects are set after construction and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.TeamInformationCUFAContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeamInformationCUFAPresenter extends BasePresenter<TeamInformationCUFAContract.Model, TeamInformationCUFAContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeamInformationCUFAPresenter(TeamInformationCUFAContract.Model model, TeamInformationCUFAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Team profile (founding, venue, honours...); competitionType 1 league, 2 CUFA.
     */
    public void getTeamInformation(int teamId, int competitionType) {
        // The loading indicator is requested before the call starts, and each outcome below then
        // reports a load state to the view.
        if (mRootView != null) mRootView.showLoading();
        mModel.getTeamInformation(teamId, competitionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TeamInformationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TeamInformationEntity> entity) {
                        // The view may be gone by the time the response arrives; in that case the
                        // result is dropped.
                        if (mRootView == null) return;
                        // Success needs both code 0 and non-null data. A code-0 reply with null
                        // data is shown as empty, and so is any non-zero code.
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.loadState(ViewUtil.NOT_NULL);
                            mRootView.getTeamInformationSuccess(entity.getData());
                        } else {
                            mRootView.loadState(ViewUtil.NOT_DATA);
                        }
                    }

                    // This replaces the base subscriber's onError without calling super, so a
                    // failure only switches the view to NOT_NETWORK.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected objects after the base cleanup. A request started after this would
        // hand a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
