/*
 * Loads a team's dynamic feed for a favorites screen. getDynamic signals that loading has started.
 * For loadType 1 it fetches recent matches and then news; for any other loadType it fetches news
 * alone. getRecentMatchData calls getNews whether its own request succeeds or fails, so the
 * refresh state is always settled by getNews. Both requests run on the IO scheduler, report on the
 * main thread and are bound to the view's lifecycle.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.FavoriteFgDynamicContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteDynamicEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecentMatchEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FavoriteFgDynamicPresenter extends BasePresenter<FavoriteFgDynamicContract.Model, FavoriteFgDynamicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FavoriteFgDynamicPresenter(FavoriteFgDynamicContract.Model model, FavoriteFgDynamicContract.View rootView) {
        super(model, rootView);
    }
    /**
     * loadType 1 means recent matches followed by news, and every other value means news only. The
     * same loadType is passed down so that getNews can treat type 2 specially.
     */
    public void getDynamic(String team_id, String page,int loadType){
        if (mRootView != null) mRootView.onloadStart();
        if (loadType==1)
            getRecentMatchData(team_id,page,loadType);
        else
            getNews(team_id,page,loadType);

    }
    public void getNews(String team_id, String page,int loadType) {
        mModel.cerntrends(team_id, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FavoriteDynamicEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FavoriteDynamicEntity> responseEntity) {
                        if (mRootView != null) {
                            if (responseEntity.getCode() == 0) {//请求成功
                                // Empty means no data object, no news list, or a list of size 0.
                                // For loadType 2 an empty result calls onRefreshComplete(true),
                                // and every other type passes false. For example, type 2 with zero
                                // news gives true, while type 1 with zero news gives false. No
                                // onLoadEnd state is set on this path.
                                if (responseEntity.getData() == null || responseEntity.getData().getNews() == null ||responseEntity.getData().getNews().size()==0) {
                                    if (loadType == 2)
                                        mRootView.onRefreshComplete(true);//没有数据
                                    else
                                        mRootView.onRefreshComplete(false);

                                } else {
                                    // News arrived: the view gets the HAS_DATA state, then the
                                    // refresh is closed, and only then is the data handed over
                                    // with its loadType.
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                    if (responseEntity.getData() != null)
                                        mRootView.onDynamicSuccess(responseEntity.getData(), loadType);
                                }
                            } else {
                                // A non-zero code maps to NOT_SERVER, while a failed request in
                                // onError maps to NOT_NETWORK.
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }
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

    public void getRecentMatchData(String team_id, String page,int loadType) {
        mModel.recentMatch(team_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FavoriteRecentMatchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FavoriteRecentMatchEntity> responseEntity) {
                        if (mRootView != null) {
                            if (responseEntity.getCode() == 0) {
                                // Empty matches only set NOT_DATA. A later non-empty news result
                                // from getNews replaces that state with HAS_DATA.
                                if (responseEntity.getData() == null || responseEntity.getData().getRecent_matchs() == null ||responseEntity.getData().getRecent_matchs().size()==0) {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                }else if (responseEntity.getData() != null) {
                                    mRootView.onRecentMatchData(responseEntity.getData());
                                }
                            }
                        }
                        // Sits outside the view check and the code check, so news is requested
                        // whatever the match result was.
                        getNews(team_id,page,loadType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed match request is not shown to the view, and news is still
                        // loaded.
                        getNews(team_id,page,loadType);
                    }
                });
    }

    /**
     * Lets the base presenter clean up first, then drops the injected collaborators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
