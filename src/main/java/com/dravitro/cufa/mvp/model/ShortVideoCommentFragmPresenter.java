/*
 * Loads a video's comments and turns the outcome into view state. getComentData shows a loading
 * state, runs the model's request on the io scheduler, delivers the result on the main thread tied
 * to the view's lifecycle, and then maps it to one of four outcomes: a success code with a
 * non-empty list, an empty list, a non-zero code, or a thrown error. Each outcome sets a ViewUtil
 * load state and ends the refresh. The injected error handler, app manager, image loader and
 * Application are set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.ShortVideoCommentFragmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShortVideoCommentFragmPresenter extends BasePresenter<ShortVideoCommentFragmContract.Model, ShortVideoCommentFragmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public ShortVideoCommentFragmPresenter(ShortVideoCommentFragmContract.Model model, ShortVideoCommentFragmContract.View rootView) {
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
     * loadType is handed back to the view along with the data, and a value of 2 changes how an
     * empty result ends the refresh.
     */
    public  void getComentData(String videoId,final int loadType,String lastId){
        // The view can be detached before or while the request runs, so every callback checks
        // mRootView for null before touching it.
        if(mRootView != null)
            mRootView.onloadStart();
        // subscribeOn moves the network call off the main thread, observeOn brings results back to
        // it so the view can be updated, and bindToLifecycle ties the subscription to the view so
        // it is disposed when the view ends.
        mModel.getAllComent(videoId,lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CommentListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CommentListEntity> entity) {
                        if(mRootView != null){
                            // Only code 0 counts as success; any other code is shown as a
                            // server-side error.
                            if(entity.getCode() == 0){
                                // The result counts as having data only when the entity's data and
                                // its comment list are both non-null and the list has at least one
                                // entry; otherwise it falls to the empty branch.
                                if(entity.getData() != null && entity.getData().getComment_list() != null &&
                                        entity.getData().getComment_list() != null &&
                                        entity.getData().getComment_list().size()!= 0){
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);//请求成功
                                    mRootView.onRefreshComplete(false);
                                    mRootView.onGetCommetSuccess(entity.getData(),loadType);
                                }else{
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA); //无数据
                                    // Only loadType 2 with an empty result passes true to
                                    // onRefreshComplete; every other branch passes false.
                                    if(loadType == 2){
                                        mRootView.onRefreshComplete(true);
                                    }else{
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                            }else{
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);//数据错误
                                mRootView.onRefreshComplete(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every thrown error, including HTTP and parsing failures delivered by
                        // Retrofit and RxJava, is shown as NOT_NETWORK.
                        if(mRootView != null){
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });

    }
}
