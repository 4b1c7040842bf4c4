/*
 * Drives a news detail screen that loads either a plain news item or an octopus news item, plus
 * its praised comments and share info, and handles follow, collect, like and dislike actions. The
 * load methods run a model request on the IO scheduler, deliver on the main thread bound to the
 * view's lifecycle, and turn each response into a ViewUtil page state. The action methods go
 * through callback-based request helpers and report a flipped state string to the view only when
 * the server answers with code 0. Following also posts an OctopusFollowEvent on the default
 * EventBus. Every view call is guarded by a null check on mRootView, and onDestroy clears the
 * injected fields after the base teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.contract.OctopusNewsDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class OctopusNewsDetailPresenter extends BasePresenter<OctopusNewsDetailContract.Model, OctopusNewsDetailContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber created by the request methods below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OctopusNewsDetailPresenter(OctopusNewsDetailContract.Model model, OctopusNewsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取新闻详情
     *
     * @param id
     */
    public void getNewsDetil(String id) {
        // The loading state is shown before subscribing, so it always comes before any result or
        // error state.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        // subscribeOn keeps the request off the main thread, observeOn brings callbacks back to it
        // for view updates, and the lifecycle binding disposes the stream when the view's
        // lifecycle ends.
        mModel.getNewsDetil(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsDetilEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsDetilEntity> entity) {
                        if (mRootView != null) {
                            // Code 0 is success: with null data the empty page is shown, with data
                            // the content page is shown and the data delivered; any other code
                            // shows the server error page whatever the data holds.
                            if (entity.getCode() == 0) {
                                if (entity.getData() == null) {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);//加载结束 显示空界面
                                } else {
                                    // The page state switches to content before the entity is
                                    // handed to the view.
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);//加载结束 显示内容界面
                                    mRootView.onDataSuccess(entity.getData());
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);//加载结束 显示服务器错误界面
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);//加载失败 显示错误界面
                        }
                    }
                });
    }


    /**
     * 关注八爪鱼
     *
     * @param id
     * @param is_follow
     */
    public void followOctopus(String id, String is_follow) {
        // The action sent is the opposite of the current state: is_follow "1" sends "2", while
        // "0", any other value or null sends "1", since TextUtils.equals is null-safe.
        RequestManager.create().getUserfollow(id, TextUtils.equals(is_follow, "1") ? "2" : "1", new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity e) {
                // On a null response or a non-zero code nothing happens at all: no view update, no
                // event and no toast.
                if (e != null && e.getCode() == 0) {
                    if (mRootView != null) {
                        // The new state reported is "0" when the old one was "1", otherwise "1",
                        // matching the action sent above.
                        mRootView.onFollowStateChange(TextUtils.equals(is_follow, "1") ? "0" : "1");
                    }
                    // The event carries the same id and new state that the view just received, so
                    // listeners on the default bus see the change too.
                    OctopusFollowEvent event = new OctopusFollowEvent();
                    event.setId(id);
                    event.setAt(TextUtils.equals(is_follow, "1") ? "0" : "1");
                    EventBus.getDefault().post(event);
                    // The toast is chosen by whether the previous state was exactly "0"; every
                    // other previous value shows the unfollow text.
                    if (TextUtils.equals(is_follow, "0")) {
                        ToastUtil.create().showToast("关注成功");
                    } else {
                        ToastUtil.create().showToast("取消关注");
                    }
                }
            }
        });
    }


    /**
     * 获取新闻详情
     *
     * @param id
     */
    public void getOctopusNewsDetil(String id) {
        // Same start, threading and page-state mapping as getNewsDetil, but it requests the
        // octopus detail and delivers it through onOctopusNewsDataSuccess.
        if (mRootView != null) {
            mRootView.onloadStart();
        }
        mModel.getOctopusNewsDetil(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OctopusNewsDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OctopusNewsDetailEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                if (entity.getData() == null) {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);//加载结束 显示空界面
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);//加载结束 显示内容界面
                                    mRootView.onOctopusNewsDataSuccess(entity.getData());
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);//加载结束 显示服务器错误界面
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);//加载失败 显示错误界面
                        }
                    }
                });
    }


    /**
     * 获取赞&热评
     *
     * @param newsId
     */
    public void getMarvellousComment(String newsId) {
        // No loading state is shown here, so a failed comment load leaves the current page
        // untouched.
        mModel.getNiceComment(newsId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NesDetailCommentListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NesDetailCommentListEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                // Both the data and its list must be non-null; an empty but
                                // non-null list is still delivered.
                                if (entity.getData() != null && entity.getData().getList() != null) {
                                    mRootView.onComentDataSuccess(entity.getData());
                                }
                            }
                        }
                    }

                    // The empty override swallows every failure without calling super, so neither
                    // the view nor the shared error handler is told.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }


    /**
     * 获取分享信息
     *
     * @param newsId
     * @param type
     */
    public void getNewsShareInfo(String newsId, String type) {
        // Like the comment load: no loading state, and the view is called only for code 0 with
        // non-null data and a non-null list.
        mModel.getNewsShareInfo(newsId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ShareInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ShareInfoEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                if (entity.getData() != null && entity.getData().getList() != null) {
                                    mRootView.onComentSharedSuccess(entity.getData());
                                }
                            }
                        }
                    }

                    // Failures are silently dropped, as in getMarvellousComment.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }


    /**
     * 收藏新闻
     *
     * @param newsId
     * @param is_collect
     */
    public void setCollect(String newsId, int is_collect) {
        // The state reported back is the flip of is_collect: 1 gives "2", any other int such as 0
        // or 2 gives "1".
        RequestUtil.create().getCollectDatas(newsId, is_collect, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity entity) {
                // Requires a response, code 0 and a live view; otherwise the call ends without
                // effect.
                if (null != entity && 0 == (entity.getCode()) && null != mRootView) {
                    mRootView.onSetCollectSuccess(1 == is_collect ? "2" : "1");
                }
            }
        });
    }


    /**
     * 给新闻赞一个
     *
     * @param newsId
     * @param is_good
     */
    public void getGod(String newsId, int is_good) {
        // Same flip rule as setCollect: is_good 1 reports "2", anything else reports "1".
        RequestUtil.create().setNewsGood(newsId, is_good, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity entity) {
                if (null != entity && 0 == (entity.getCode()) && null != mRootView) {
                    mRootView.onSetGodSuccess(1 == is_good ? "2" : "1");
                }
            }
        });
    }


    /**
     * 给新闻添加踩
     *
     * @param newsId
     * @param type
     * @param is_bad
     */
    public void setBad(String newsId, String type, int is_bad) {
        // The type is passed through unchanged; is_bad 1 reports "2" on success, anything else
        // reports "1".
        RequestUtil.create().setBad(newsId, type, is_bad, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity entity) {
                if (null != entity && 0 == (entity.getCode()) && null != mRootView) {
                    mRootView.onSetBadSuccess(1 == is_bad ? "2" : "1");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four injected references are released; callbacks that
        // arrive later rely on their mRootView null checks.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
