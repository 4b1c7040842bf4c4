/*
 * Loads one category of search results for a "more results" screen. getSearchList shows loading
 * first. It maps categories 5, 6 and 7 to request type 3 and keeps the caller's value as position.
 * Results arrive on the main thread and are judged empty or not from the lists that belong to that
 * position. loadFinish and loadState then report the outcome, and the data goes to the success
 * callback for that position. Only positions 2, 4, 5, 6 and 7 have such a callback.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.SearchVideoMoreContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 更多搜索Presenter类
 */
@ActivityScope
public class SearchVideoMorePresenter extends BasePresenter<SearchVideoMoreContract.Model, SearchVideoMoreContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchVideoMorePresenter(SearchVideoMoreContract.Model model, SearchVideoMoreContract.View rootView) {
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
     * 获得搜索列表
     *
     * @param keyword     搜索内容
     * @param type        搜索类型
     * @param page        页数
     * @param loadType    刷新类型
     */
    public void getSearchList(String keyword, int type, int page, boolean loadType) {
        // The view may already be detached, so showLoading is skipped when it is gone.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // position keeps the caller's category for the callbacks, because type may be rewritten
        // below. For example, with type 6 the request uses 3, while loadState and the callback use
        // 6.
        int position = type;
        if (type == 5 || type == 6 || type == 7) {
            type = 3;
        }

        mModel.getSearchVideoList(keyword,type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SearchListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SearchListEntity> searchListEntityBaseEntity) {
                        if (mRootView != null) {
                            if (searchListEntityBaseEntity.getCode() == 0) {
                                SearchListEntity data = searchListEntityBaseEntity.getData();
                                List<VideoEntity> newsVideo = data.getNewsVideo();
                                List<OctopusFollowEntity> medias = data.getMedias();
                                List<SearchListEntity.PlayerBean> player = data.getPlayer();
                                List<SearchListEntity.SpecialBean> special = data.getSpecial();
                                List<SearchListEntity.TeamBean> team = data.getTeam();
                                // Player, special and team results are each judged by their own
                                // list alone. For example, position 5 with an empty player list
                                // gives loadFinish(loadType, true) and state 2, even if videos
                                // came back.
                                if (position == 5 || position == 6 || position == 7) {
                                    if (position == 5) {
                                        if (player == null || player.size() == 0) {
                                            // loadFinish here takes loadType first and the empty
                                            // flag second. loadState takes the position first and
                                            // the state second.
                                            mRootView.loadFinish(loadType, true);
                                            mRootView.loadState(position, 2);
                                        } else {
                                            mRootView.loadFinish(loadType,false);
                                            mRootView.loadState(position, 3);
                                        }
                                    } else if (position == 6){
                                        if (special == null || special.size() == 0) {
                                            mRootView.loadFinish(loadType, true);
                                            mRootView.loadState(position, 2);
                                        } else {
                                            mRootView.loadFinish(loadType,false);
                                            mRootView.loadState(position, 3);
                                        }
                                    } else if (position == 7){
                                        if (team == null || team.size() == 0) {
                                            mRootView.loadFinish(loadType, true);
                                            mRootView.loadState(position, 2);
                                        } else {
                                            mRootView.loadFinish(loadType,false);
                                            mRootView.loadState(position, 3);
                                        }
                                    }
                                } else {
                                    // Every other position counts as empty only if both newsVideo
                                    // and medias are null or empty. If either has items, the state
                                    // is 3.
                                    if (newsVideo == null || newsVideo.size() == 0) {
                                        if (medias == null || medias.size() == 0) {
                                            mRootView.loadFinish(loadType, true);
                                            mRootView.loadState(position, 2);
                                        } else {
                                            mRootView.loadFinish(loadType,false);
                                            mRootView.loadState(position, 3);
                                        }
                                    } else {
                                        mRootView.loadFinish(loadType,false);
                                        mRootView.loadState(position, 3);
                                    }
                                }
                                // The data goes to the category's callback whether it is empty or
                                // not. Positions other than these five get state updates but no
                                // data.
                                if (position == 2) {
                                    mRootView.getSearchVideoSuccess(data, loadType);
                                } else if (position == 4) {
                                    mRootView.getSearchOctopusSuccess(data, loadType);
                                } else if (position == 5) {
                                    mRootView.getSearchPlayerSuccess(data, loadType);
                                } else if (position == 6) {
                                    mRootView.getSearchSpecialSuccess(data, loadType);
                                } else if (position == 7) {
                                    mRootView.getSearchTeamSuccess(data, loadType);
                                }
                            } else {
                                // A non-zero code gives state 0 for the remembered position, and
                                // no data callback runs.
                                mRootView.loadFinish(loadType,false);
                                mRootView.loadState(position, 0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request gives state 1, tagged with the original position rather
                        // than the rewritten type.
                        if (mRootView != null) {
                            mRootView.loadFinish(loadType,false);
                            mRootView.loadState(position, 1);
                        }
                    }
                });
    }
}
