/*
 * Loads one page of comments for a news item and reports the outcome to the view. getComentData
 * first tells the view a load has started. It then subscribes to the model's request on an IO
 * thread, delivers the result on the main thread and ties the subscription to the view's
 * lifecycle. While the view is attached, each outcome ends with one onLoadEnd status and one
 * onRefreshComplete call.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.AllComentContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through all comments of one news item for AllCommentActivity.
 */
@ActivityScope
public class AllCommentPresenter extends BasePresenter<AllComentContract.Model, AllComentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AllCommentPresenter(AllComentContract.Model model, AllComentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so this presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取评论列表
     *
     * @param newsId   新闻id
     * @param loadType 1 刷新, 2 加载更多
     * @param page     页码
     */
    public void getComentData(String newsId, final int loadType, String page) {
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // bindToLifecycle stops delivery once the view's lifecycle ends, so a late response does
        // not reach a finished view.
        mModel.getAllComent(newsId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CommentListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CommentListEntity> entity) {
                        // The view can be detached between request and reply, and nothing is
                        // reported then.
                        if (mRootView == null) {
                            return;
                        }
                        // Only code 0 counts as success; any other code takes the server-error
                        // branch even when data is present.
                        if (entity.getCode() == 0) {
                            CommentListEntity data = entity.getData();
                            // Page 1 is delivered even without comments, since it carries the
                            // header row with the count.
                            if (data != null && (loadType == 1 || (data.getComment_list() != null && data.getComment_list().size() > 0))) {
                                mRootView.onGetCommetSuccess(data, loadType);
                                mRootView.onLoadEnd(ViewUtil.HAS_DATA);//请求成功
                                // True only for a load-more page whose is_more is false, and a
                                // refresh always passes false. Example: loadType 2 with is_more
                                // false gives true, while loadType 1 gives false.
                                mRootView.onRefreshComplete(!data.isIs_more() && loadType == 2);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);//无数据
                                // A load-more page with null data or an empty or null list passes
                                // true; a refresh lands here only when data is null and passes
                                // false.
                                mRootView.onRefreshComplete(loadType == 2);
                            }
                        } else {
                            mRootView.onLoadEnd(ViewUtil.NOT_SERVER);//数据错误
                            mRootView.onRefreshComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every upstream error is reported as NOT_NETWORK, whatever its cause.
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }
}
