/*
 * Drives the first page of a topic screen, fetching the topic's details, its news grouped under
 * subtitles, its list, and further pages of news. Each request runs on the IO scheduler, is
 * observed on the main thread, and is tied to the view's lifecycle through bindToLifecycle.
 * Results map onto view load states: NOT_NULL when the server replies with code 0 and data, and
 * NOT_SERVER otherwise or on error. Paged loading reports through loadFinish instead of load
 * states, echoing the topic id back.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.SpecialContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialInfoEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialMoreEntity;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 专题第一个页面
 */
@ActivityScope
public class SpecialFirstPresenter extends BasePresenter<SpecialContract.Model, SpecialContract.View> {
    /**
     * Given to every subscriber and cleared in onDestroy along with the other injected fields.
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
    public SpecialFirstPresenter(SpecialContract.Model model, SpecialContract.View rootView) {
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
     * 获取专题信息
     *
     * @param topic_id
     */
    public void getSpecialInfo(String topic_id) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // bindToLifecycle lets the view's lifecycle pick the matching end event, unlike the fixed
        // DESTROY event used by the short-video presenter.
        mModel.getSpecialInfo(topic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SpecialInfoEntity>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<SpecialInfoEntity> specialInfoEntityBaseEntity) {
                                   if (mRootView != null) {
                                       // NOT_NULL needs both a zero code and non-null data.
                                       // getInfoSuccess is called only then, so the view receives
                                       // no info on failure.
                                       if (specialInfoEntityBaseEntity.getCode() == 0 && specialInfoEntityBaseEntity.getData() != null) {
                                           mRootView.loadState(ViewUtil.NOT_NULL);
                                           mRootView.getInfoSuccess(specialInfoEntityBaseEntity.getData());
                                       } else {
                                           mRootView.loadState(ViewUtil.NOT_SERVER);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Network or parsing failures show the same NOT_SERVER state as
                                   // a non-zero code.
                                   t.printStackTrace();
                                   if (mRootView != null) {
                                       mRootView.loadState(ViewUtil.NOT_SERVER);
                                   }
                               }
                           }
                );
    }

    /**
     * 获取带小标题的文章
     *
     * @param topic_id
     */
    public void getAllSubtitleNews(String topic_id) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.getAllSubtitleNews(topic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<SpecialEntity.NewsinfoBean>>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<List<SpecialEntity.NewsinfoBean>> specialEntityBaseEntity) {
                                   if (mRootView != null) {
                                       // Unlike getSpecialInfo, the data reaches
                                       // getAllSubtitleNewsSuccess in both branches, so the view
                                       // can receive null when the code is non-zero or the data is
                                       // missing.
                                       if (specialEntityBaseEntity.getCode() == 0 && specialEntityBaseEntity.getData() != null) {
                                           mRootView.loadState(ViewUtil.NOT_NULL);
                                       } else {
                                           mRootView.loadState(ViewUtil.NOT_SERVER);
                                       }
                                       mRootView.getAllSubtitleNewsSuccess(specialEntityBaseEntity.getData());
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   t.printStackTrace();
                                   if (mRootView != null) {
                                       mRootView.loadState(ViewUtil.NOT_SERVER);
                                   }
                               }
                           }
                );
    }

    /**
     * 获取专题列表
     *
     * @param topic_id
     */
    public void getSpecialList(String topic_id) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.getSpecialList(topic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SpecialEntity>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<SpecialEntity> specialEntityBaseEntity) {
                                   if (mRootView != null) {
                                       if (specialEntityBaseEntity.getCode() == 0 && specialEntityBaseEntity.getData() != null) {
                                           mRootView.loadState(ViewUtil.NOT_NULL);
                                       } else {
                                           mRootView.loadState(ViewUtil.NOT_SERVER);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   t.printStackTrace();
                                   if (mRootView != null) {
                                       mRootView.loadState(ViewUtil.NOT_SERVER);
                                   }
                               }
                           }
                );
    }

    /**
     * 上拉加载更多
     *
     * @param topic_id 专题id
     * @param page_num 页数
     */
    public void getSpecialPageNews(String topic_id, int page_num) {
        // There is no showLoading here. Paging progress is reported only through loadFinish, and
        // its topic_id argument lets the view route the result to the right topic.
        mModel.getSpecialPageNews(topic_id, page_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SpecialMoreEntity>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<SpecialMoreEntity> specialMoreEntityBaseEntity) {
                                   if (mRootView != null) {
                                       if (specialMoreEntityBaseEntity.getCode() == 0 && specialMoreEntityBaseEntity.getData() != null) {
                                           List<SpecialEntity.NewsinfoBean> infoBeans = specialMoreEntityBaseEntity.getData().getNewsInfo();
                                           // A null or empty newsInfo list gives true. For
                                           // example, page_num 4 returning no items calls
                                           // loadFinish(true, topic_id). The page data still goes
                                           // to getLoadMoreSuccess in both cases.
                                           if (infoBeans == null || infoBeans.size() == 0) {
                                               mRootView.loadFinish(true, topic_id);
                                           } else {
                                               mRootView.loadFinish(false, topic_id);
                                           }
                                           mRootView.getLoadMoreSuccess(specialMoreEntityBaseEntity.getData(), topic_id);
                                       } else {
                                           // A non-zero code or missing data ends loading with
                                           // false and skips getLoadMoreSuccess.
                                           mRootView.loadFinish(false, topic_id);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Errors end loading the same way as a failed code and leave
                                   // the load state unchanged.
                                   t.printStackTrace();
                                   if (mRootView != null) {
                                       mRootView.loadFinish(false, topic_id);
                                   }
                               }
                           }
                );

    }


}
