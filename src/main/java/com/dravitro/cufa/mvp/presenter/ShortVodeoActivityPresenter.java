/*
 * Loads short-video data for a screen and reports playback events to the server. Each method runs
 * one model request on the IO scheduler, handles the result on the main thread, and ends the
 * subscription at the view's FragmentEvent.DESTROY. The list and recommendation requests always
 * end in a view callback, with null standing for empty or failed results. Video-info failures
 * instead show a toast and pause the player that VideoPlayerManager currently holds. The play and
 * completion reports ignore their replies and only log errors.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.ShortVideoActivityContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoRecommendListEntity;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.shortVideo.VideoPlayerManager;
import com.dravitro.cufa.util.ViewUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShortVodeoActivityPresenter extends BasePresenter<ShortVideoActivityContract.Model, ShortVideoActivityContract.View> {
    /**
     * Passed to every subscriber created below and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The base class keeps these as mModel and mRootView, which every request below reads.
     */
    @Inject
    public ShortVodeoActivityPresenter(ShortVideoActivityContract.Model model, ShortVideoActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected collaborators are released so the presenter
        // keeps no reference to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取视频列表
     *
     * @param category_id
     * @param page
     */
    public void getVideoList(int category_id, int page, boolean isLoadMore) {
        // A category id of 0 returns before showLoading, so the view gets no callback at all; for
        // example, getVideoList(0, 1, false) leaves the list untouched.
        if (category_id == 0)
            return;
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // The id is sent as text, so 12 becomes "12". The stream is disposed once the view reaches
        // DESTROY, so late replies are dropped.
        mModel.getVideoList(category_id + "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<VideoListEntity>>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<List<VideoListEntity>> videoListEntityBaseEntity) {
                                   // Guarded because mRootView may be null by the time the reply
                                   // arrives.
                                   if (mRootView != null) {
                                       mRootView.hideLoading();
                                       // A null response, null data and an empty list all count as
                                       // no data, and only a list with at least one item gives
                                       // HAS_DATA. isLoadMore is forwarded unchanged so the view
                                       // can tell a first page from a further one.
                                       if (videoListEntityBaseEntity!=null&&videoListEntityBaseEntity.getData()!=null&&videoListEntityBaseEntity.getData().size() > 0) {
                                           mRootView.loadState(ViewUtil.HAS_DATA);
                                           mRootView.getListSuccess(videoListEntityBaseEntity.getData(), isLoadMore);
                                       } else {
                                           // Null rather than an empty list is passed, so
                                           // getListSuccess must accept null.
                                           mRootView.loadState(ViewUtil.NOT_DATA);
                                           mRootView.getListSuccess(null, isLoadMore);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // A failure is handled like an empty page: loading ends,
                                   // NOT_DATA is shown and the view still gets a null list.
                                   t.printStackTrace();
                                   if (mRootView != null) {
                                       mRootView.hideLoading();
                                       mRootView.loadState(ViewUtil.NOT_DATA);
                                       mRootView.getListSuccess(null, isLoadMore);
                                   }
                               }
                           }
                );
    }

    /**
     * 获取视频信息
     *
     * @param video_id
     */
    public void getVideoInfo(String video_id, int position, boolean updatePlay, String url) {
        // There is no loading indicator here. position, updatePlay and url play no part in the
        // request; they are carried through to getVideoInfoSuccess so the view can match the reply
        // to the item that asked for it.
        mModel.getVideoInfo(video_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<VideoInfoEntity>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<VideoInfoEntity> videoListEntityBaseEntity) {
                                   if (mRootView != null) {
                                       if (videoListEntityBaseEntity != null) {
                                           // Success needs both code 0 and non-null data. Any
                                           // other code shows the server's message as a toast and
                                           // pauses the current player, if one is registered.
                                           if (videoListEntityBaseEntity.getCode() == 0 && videoListEntityBaseEntity.getData() != null) {
                                               mRootView.getVideoInfoSuccess(videoListEntityBaseEntity.getData(), position, updatePlay, url);
                                           } else {
                                               ToastUtil.create().showToast(videoListEntityBaseEntity.getMessage());
                                               if (VideoPlayerManager.instance().getCurrentVideoPlayer() != null) {
                                                   VideoPlayerManager.instance().getCurrentVideoPlayer().pause();
                                               }
                                           }
                                       } else {
                                           // A null response gets a fixed toast text instead of a
                                           // server message, followed by the same pause.
                                           ToastUtil.create().showToast("视频加载失败");
                                           if (VideoPlayerManager.instance().getCurrentVideoPlayer() != null) {
                                               VideoPlayerManager.instance().getCurrentVideoPlayer().pause();
                                           }
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Errors end the same way as a null response, with the fixed
                                   // toast and a pause of the current player.
                                   t.printStackTrace();
                                   ToastUtil.create().showToast("视频加载失败");
                                   if (VideoPlayerManager.instance().getCurrentVideoPlayer() != null) {
                                       VideoPlayerManager.instance().getCurrentVideoPlayer().pause();
                                   }
                               }
                           }
                );
    }

    /**
     * 获取视频推荐列表
     */
    public void getRecommendList() {
        // Recommendations have no loading state. A non-empty list is passed on, while empty, null
        // or failed results all call recommendListSuccess(null).
        mModel.getRecommendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<VideoRecommendListEntity>>>(mErrorHandler) {
                              @Override
                              public void onNext(BaseEntity<List<VideoRecommendListEntity>> voideRecommendListEntity) {
                                  if (mRootView != null) {
                                      if (voideRecommendListEntity != null && voideRecommendListEntity.getData() != null && voideRecommendListEntity.getData().size() > 0) {
                                          mRootView.recommendListSuccess(voideRecommendListEntity.getData());
                                      } else {
                                          mRootView.recommendListSuccess(null);
                                      }
                                  }
                              }

                              @Override
                              public void onError(Throwable t) {
                                  // Only the message is logged, under the base class's TAG.
                                  Log.e(TAG, "onError: " + t.getMessage());
                                  if (mRootView != null) {
                                      mRootView.recommendListSuccess(null);
                                  }
                              }
                          }
                );
    }

    /**
     * 上报视频播放
     *
     * @param id
     */
    public void setVideoPlay(String id) {
        // Reports a play for the id. The reply is ignored and errors are only logged, so the view
        // never learns the outcome.
        mModel.setVideoPlay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity baseEntity) {
                               }

                               @Override
                               public void onError(Throwable t) {
                                   Log.e(TAG, "onError: " + t.getMessage());
                               }
                           }
                );
    }

    /**
     * 完整播放一次视频
     *
     * @param id
     */
    public void completeVideo(String id) {
        // Follows the same pattern as setVideoPlay, reporting a video watched to the end.
        mModel.completeVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity baseEntity) {
                               }

                               @Override
                               public void onError(Throwable t) {
                                   Log.e(TAG, "onError: " + t.getMessage());
                               }
                           }
                );
    }


}
