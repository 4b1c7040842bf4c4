/*
 * Presenter for a user-centre list screen that pages through several lists (collected news, the
 * user's comments, liked news, history and topics) and removes the entries selected in the
 * screen's adapter. Each get method tells the view that loading has started and runs the model's
 * Observable on the io scheduler. Results are delivered on the Android main thread and the stream
 * is disposed with the view's lifecycle. The response code is then turned into a ViewUtil load
 * state followed by onRefreshComplete. Each delete method joins the adapter's selected ids into
 * one comma-separated string and skips the request when that string is empty. It then wraps the
 * call in showLoading/hideLoading and reports success through onDeleteSussess or a toast with the
 * server message. Every view call is guarded by a null check on mRootView, so a callback that
 * arrives after the view is gone only drops its result.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.UserCentertCollectionFragmentContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CollectEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;
import com.dravitro.cufa.mvp.model.entity.MyCollectsPostEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionAdapter;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity scope; Dagger builds it through the injected constructor, and the
 * fields below are filled after construction.
 */
@ActivityScope
public class UserCenterCollectionFragmentPresenter extends BasePresenter<UserCentertCollectionFragmentContract.Model, UserCentertCollectionFragmentContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber created below, so all subscriptions share one error
     * handler instance.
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
     * Passing model and view to the BasePresenter constructor is what makes mModel and mRootView
     * available to every request method here.
     */
    @Inject
    public UserCenterCollectionFragmentPresenter(UserCentertCollectionFragmentContract.Model model, UserCentertCollectionFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the injected references are dropped so the destroyed presenter
        // keeps none of them alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    /**
     * Loads one page of collected news after last_id; for an empty page, only loadType 2 makes
     * onRefreshComplete receive true, and every other loadType passes false.
     */
    public void getCollect(String last_id, final int loadType) {
        if (mRootView != null)
            mRootView.onloadStart();
        // The request runs on an io thread while the callbacks run on the main thread, where view
        // calls are allowed; bindToLifecycle ends the subscription when the view's lifecycle ends,
        // so no callback arrives after that.
        mModel.getCollect(last_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CollectEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CollectEntity> baseEntity) {
                        if (mRootView != null) {
                            if (baseEntity.getCode() == 0) {
                                // A page counts as empty when data is null, newsinfo is null or
                                // newsinfo has zero entries; for example, an empty newsinfo list
                                // with code 0 gives NOT_DATA.
                                if (baseEntity.getData() != null && baseEntity.getData().getNewsinfo() != null && baseEntity.getData().getNewsinfo().size() != 0) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                                // onDataSuccess runs for any non-null data, even an empty page, so
                                // the view receives the whole response and the loadType to merge
                                // or replace its list itself.
                                if (baseEntity.getData() != null)
                                    mRootView.onDataSuccess(baseEntity, loadType);
                            } else if (1000 == baseEntity.getCode()) {
                                // code 1000 is shown like an empty result
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                mRootView.onRefreshComplete(false);
                            } else {
                                // Any code other than 0 or 1000 is treated as a server failure,
                                // and no data reaches the view.
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            // A thrown error, such as a failed connection or a parse failure, is
                            // shown as the network state rather than the server state.
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }
                    }
                });
    }

    /**
     * Each selected entity must be a VideoEntity, or the cast throws ClassCastException; news ids
     * 12 and 34 become "12,34", with no trailing comma because the last item is appended without
     * one.
     */
    public void deleteCollect(UserCenterCollectionAdapter adapter) {
        List<Object> entities = adapter.getSelectEntities();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < entities.size(); i++) {
            if (i != entities.size() - 1) {
                stringBuffer.append(((VideoEntity) entities.get(i)).getNews_id() + ",");
            } else {
                stringBuffer.append(((VideoEntity) entities.get(i)).getNews_id() + "");
            }
        }
        // An empty selection ends here, before the loading indicator is shown, so no request is
        // sent and hideLoading is never needed.
        if (TextUtils.isEmpty(stringBuffer.toString())) {
            return;
        }
        if (mRootView != null)
            mRootView.showLoading();
        // This deletion goes through RequestUtil with a callback instead of the model's
        // Observable, so it has no lifecycle binding and no onError branch; the callback is the
        // only place the loader is hidden.
        RequestUtil.create().getCollectDatas(stringBuffer.toString(), 1, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity baseEntity) {
                if (mRootView != null) {
                    mRootView.hideLoading();
                    // A null response only hides the loader: the view gets neither a success call
                    // nor a toast.
                    if (baseEntity != null) {
                        if (baseEntity.getCode() == 0) {
                            mRootView.onDeleteSussess();
                        } else {
                            // On a non-zero code the view is not told of success, and a toast
                            // appears only when the server sent a non-empty message.
                            if (!TextUtils.isEmpty(baseEntity.getMessage())) {
                                ToastUtil.create().showToast(baseEntity.getMessage());
                            }
                        }

                    }
                }

            }
        });

    }

    /**
     * Loads one page of the user's comments; the page argument is passed straight to the model,
     * and loadType follows the same empty-page rule as getCollect.
     */
    public void getComment(String page, final int loadType) {
        if (mRootView != null)
            mRootView.onloadStart();
        mModel.getComment(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserCommentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserCommentEntity> usercommentEntityBaseEntity) {
                        if (mRootView != null) {
                            if (usercommentEntityBaseEntity.getCode() == 0) {
                                // Only a null comment_list counts as empty here; an empty but
                                // non-null list still reports HAS_DATA, unlike the size check in
                                // getCollect.
                                if (usercommentEntityBaseEntity.getData() != null && usercommentEntityBaseEntity.getData().getComment_list() != null) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                                if (usercommentEntityBaseEntity.getData() != null) {
                                    mRootView.onDataSuccess(usercommentEntityBaseEntity, loadType);
                                }
                            } else if (1000 == usercommentEntityBaseEntity.getCode()) {
                                mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                mRootView.onRefreshComplete(false);
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The stack trace is printed before the view is updated, so the error is
                        // visible in the log even after the view has gone.
                        t.printStackTrace();
                        if (mRootView != null) {
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }


                    }
                });
    }

    /**
     * Every selected entity must be a UserCommentEntity.CommentListBean; for example, news 5 with
     * comment 9 and news 5 with comment 11 give "5_9,5_11".
     */
    public void deleteComment(UserCenterCollectionAdapter adapter) {
        List<Object> entities = adapter.getSelectEntities();
        StringBuffer stringBuffer = new StringBuffer();
        // each entry is sent as "newsId_commentId"
        for (int i = 0; i < entities.size(); i++) {
            if (i != entities.size() - 1) {
                stringBuffer.append(((UserCommentEntity.CommentListBean) (entities.get(i))).getNews_id() + "_" + ((UserCommentEntity.CommentListBean) (entities.get(i))).getId() + ",");
            } else {
                stringBuffer.append(((UserCommentEntity.CommentListBean) (entities.get(i))).getNews_id() + "_" + ((UserCommentEntity.CommentListBean) (entities.get(i))).getId() + "");
            }
        }
        // The same empty-selection guard as deleteCollect: nothing is shown and nothing is sent.
        if (TextUtils.isEmpty(stringBuffer.toString())) {
            return;
        }
        if (mRootView != null)
            mRootView.showLoading();
        // The joined string goes to the model, and the stream is bound to the view's lifecycle
        // like the list loads are.
        mModel.deleteComment(stringBuffer.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            // Only code 0 calls onDeleteSussess; any other code leaves the view as
                            // it was, apart from an optional toast.
                            if (baseEntity.getCode() == 0) {
                                mRootView.onDeleteSussess();
                            } else {
                                if (!TextUtils.isEmpty(baseEntity.getMessage())) {
                                    ToastUtil.create().showToast(baseEntity.getMessage());
                                }
                            }

                        }

                    }

                    // A failed request only hides the loader, with no toast and no success call,
                    // so the view keeps its current list.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of liked news after lastId, with the same threading, lifecycle binding and
     * empty-page rule as getCollect.
     */
    public void getHitLikeNewsList(String lastId, final int loadType) {
        if (mRootView != null)
            mRootView.onloadStart();
        mModel.getHitLikeNewsList(lastId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserPraiseEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserPraiseEntity> usercommentEntityBaseEntity) {
                        if (mRootView != null) {
                            if (usercommentEntityBaseEntity.getCode() == 0) {
                                // Only a null list counts as empty; a non-null list with no items
                                // reports HAS_DATA.
                                if (usercommentEntityBaseEntity.getData() != null && usercommentEntityBaseEntity.getData().getList() != null) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                                if (usercommentEntityBaseEntity.getData() != null) {
                                    mRootView.onDataSuccess(usercommentEntityBaseEntity, loadType);
                                }
                            } else {
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                                mRootView.onRefreshComplete(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            // Errors map to NOT_NETWORK, and onRefreshComplete(false) is called
                            // whatever the loadType.
                            mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                            mRootView.onRefreshComplete(false);
                        }


                    }
                });
    }

    /**
     * Each selected entity must be a VideoEntity; the news ids are joined exactly as in
     * deleteCollect, so ids 7 and 8 become "7,8".
     */
    public void cancelNewsHitLike(UserCenterCollectionAdapter adapter) {
        List<Object> entities = adapter.getSelectEntities();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < entities.size(); i++) {
            if (i != entities.size() - 1) {
                stringBuffer.append(((VideoEntity) entities.get(i)).getNews_id() + ",");
            } else {
                stringBuffer.append(((VideoEntity) entities.get(i)).getNews_id() + "");
            }
        }
        // An empty joined string, which happens when nothing is selected, returns before
        // showLoading and before any request.
        if (TextUtils.isEmpty(stringBuffer.toString())) {
            return;
        }
        if (mRootView != null)
            mRootView.showLoading();
        // Goes through the model's cancelNewsHitLike, and a successful removal of likes reuses the
        // same onDeleteSussess callback as the other deletions.
        mModel.cancelNewsHitLike(stringBuffer.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            if (baseEntity.getCode() == 0) {
                                mRootView.onDeleteSussess();
                            } else {
                                if (!TextUtils.isEmpty(baseEntity.getMessage())) {
                                    ToastUtil.create().showToast(baseEntity.getMessage());
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the loader is hidden and nothing else happens, so the selection
                        // and the list stay untouched.
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                });
    }

    /**
     * Loads one page of history after lastId; the flow matches getHitLikeNewsList, including the
     * lack of a code-1000 branch.
     */
    public void getHistory(String lastId, final int loadType) {
        if (mRootView != null)
            mRootView.onloadStart();
        mModel.getHistory(lastId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HistoryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HistoryEntity> usercommentEntityBaseEntity) {
                        if (mRootView != null) {
                            if (usercommentEntityBaseEntity.getCode() == 0) {
                                // A non-null list, even an empty one, counts as HAS_DATA; only a
                                // null data or a null list gives NOT_DATA.
                                if (usercommentEntityBaseEntity.getData() != null && usercommentEntityBaseEntity.getData().getList() != null) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                                // onDataSuccess is skipped only when data itself is null, so the
                                // view still receives responses whose list is null.
                                if (usercommentEntityBaseEntity.getData() != null) {
                                    mRootView.onDataSuccess(usercommentEntityBaseEntity, loadType);
                                }
                            } else {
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

    /**
     * Loads one page of topics after lastId into MyCollectsPostEntity, using the same state rules
     * as getHistory.
     */
    public void getTopic(String lastId, final int loadType) {
        if (mRootView != null)
            mRootView.onloadStart();
        mModel.getTopic(lastId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MyCollectsPostEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MyCollectsPostEntity> usercommentEntityBaseEntity) {
                        if (mRootView != null) {
                            if (usercommentEntityBaseEntity.getCode() == 0) {
                                // The same null-only empty check as the other non-collect lists,
                                // so an empty topic list reports HAS_DATA.
                                if (usercommentEntityBaseEntity.getData() != null && usercommentEntityBaseEntity.getData().getList() != null) {
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onRefreshComplete(false);
                                } else {
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                    if (loadType == 2) {
                                        mRootView.onRefreshComplete(true);
                                    } else {
                                        mRootView.onRefreshComplete(false);
                                    }
                                }
                                if (usercommentEntityBaseEntity.getData() != null) {
                                    mRootView.onDataSuccess(usercommentEntityBaseEntity, loadType);
                                }
                            } else {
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

    /**
     * The selection is joined as VideoEntity news ids, as in deleteCollect, and each selected
     * entity must be of that type.
     */
    public void deleteHistory(UserCenterCollectionAdapter adapter) {
        List<Object> entities = adapter.getSelectEntities();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < entities.size(); i++) {
            if (i != entities.size() - 1) {
                stringBuffer.append(((VideoEntity) entities.get(i)).getNews_id() + ",");
            } else {
                stringBuffer.append(((VideoEntity) entities.get(i)).getNews_id() + "");
            }
        }
        // Nothing is selected, so no loader is shown and no request is made.
        if (TextUtils.isEmpty(stringBuffer.toString())) {
            return;
        }
        if (mRootView != null)
            mRootView.showLoading();
        // History entries are removed through the model's cancelNewsHistory, and the result
        // handling is the same as in cancelNewsHitLike.
        mModel.cancelNewsHistory(stringBuffer.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            // Code 0 tells the view the deletion succeeded; any other code shows a
                            // toast with the server message when it has one.
                            if (baseEntity.getCode() == 0) {
                                mRootView.onDeleteSussess();
                            } else {
                                if (!TextUtils.isEmpty(baseEntity.getMessage())) {
                                    ToastUtil.create().showToast(baseEntity.getMessage());
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors only hide the loader, so a failed history deletion shows no
                        // message in the view.
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                });

    }
}
