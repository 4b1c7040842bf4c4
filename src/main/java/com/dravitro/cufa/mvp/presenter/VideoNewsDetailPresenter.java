/*
 * Loads one video's detail and its comments through the model and reports the outcome to the view.
 * getVideoNewsDetail brackets its request with onloadStart and onLoadEnd, and passes a ViewUtil
 * status that separates empty data, non-zero server codes and thrown errors. getAllComment calls
 * the view only when the response is fully usable. Both requests run on the io scheduler, deliver
 * on the main thread and are bound to the view's lifecycle. onDestroy drops the injected
 * collaborators after the base cleanup.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.VideoNewsDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VideoNewsDetailPresenter extends BasePresenter<VideoNewsDetailContract.Model, VideoNewsDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    Activity mContext;

    @Inject
    public VideoNewsDetailPresenter(VideoNewsDetailContract.Model model, VideoNewsDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getVideoNewsDetail(Activity context, String id) {
        // mRootView is checked for null before every view call in this class, both here and inside
        // each subscriber callback.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        this.mContext = context;
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) brings
        // the result back for view updates. bindToLifecycle ends the subscription together with
        // the view's lifecycle, so no callback arrives after that.
        mModel.getVideoDetail( id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<VideoEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<VideoEntity> videoDetail) {
                if (mRootView != null) {
                    // Status mapping: code 0 with data gives HAS_DATA and then getDataSuccess.
                    // Code 0 with null data gives NOT_DATA. Any other code, for example 1, gives
                    // NOT_SERVER whatever the data holds.
                    if (videoDetail.getCode() == 0) {
                        if (videoDetail.getData() == null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                        } else {
                            // onLoadEnd is sent before getDataSuccess, so the view has switched
                            // out of its loading state before it receives the entity.
                            mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                            mRootView.getDataSuccess(videoDetail);
                        }
                    } else {
                        mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                    }
                }
            }

            // Overrides ErrorHandleSubscriber's onError without calling super, so the shared
            // RxErrorHandler is not invoked. Every thrown error, including a parse failure, is
            // reported to the view as NOT_NETWORK.
            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (mRootView != null) {
                    mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                }
            }
        });
    }

    public void getAllComment(String id) {
        // Passes the fixed string "1" as the model's second argument. No counter or paging state
        // is kept in this presenter.
        mModel.getAllComment(id,"1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<CommentListEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<CommentListEntity> videoDetail) {
                // All four conditions must hold. A null body, a non-zero code or null data leaves
                // the view untouched and shows no error state.
                if (mRootView != null && videoDetail != null && videoDetail.getCode() == 0 && videoDetail.getData() != null) {
                    mRootView.getCommentSuccess(videoDetail);
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and the injected references are cleared after it.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
