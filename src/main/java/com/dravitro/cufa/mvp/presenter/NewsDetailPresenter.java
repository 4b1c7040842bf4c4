/*
 * Loads a news article, its highlighted comments and its share data for the detail screen. It also
 * sends collect, like, dislike and follow actions. The three loads use the model's Rx streams on
 * an IO thread, delivered on the main thread and bound to the view's lifecycle; the actions go
 * through RequestUtil or RequestManager callbacks. Each result checks for code 0 before it reaches
 * the view. Follow changes are also posted on the default EventBus as an OctopusFollowEvent and a
 * VideoFollowEvent for other subscribers.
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
import com.dravitro.cufa.data.event.VideoFollowEvent;
import com.dravitro.cufa.mvp.contract.NewsDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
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
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * While the view exists, each path ends in one onLoadEnd with a ViewUtil state. HAS_DATA is
     * followed by onDataSuccess; NOT_DATA means code 0 with null data; NOT_SERVER covers any other
     * code; NOT_NETWORK covers a stream error.
     */
    public void getNewsDetil(String id){
        if ( mRootView!=null)    mRootView.onloadStart();
        mModel.getNewsDetil(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsDetilEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsDetilEntity> stringBaseEntity) {
                        if (mRootView!=null){
                            if (stringBaseEntity.getCode()==0){
                                // A success code with no body still ends the loading, but selects
                                // the empty state instead of delivering an article.
                                if (stringBaseEntity.getData()==null){
                                    mRootView.onLoadEnd(ViewUtil.NOT_DATA);
                                }else{
                                    mRootView.onLoadEnd(ViewUtil.HAS_DATA);
                                    mRootView.onDataSuccess(stringBaseEntity.getData());
                                }
                            }else{
                                mRootView.onLoadEnd(ViewUtil.NOT_SERVER);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView!=null) mRootView.onLoadEnd(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    /**
     * Passes on only a complete reply, meaning code 0 with non-null data and a non-null list. Any
     * other reply and any error are ignored, so the view keeps what it already shows.
     */
    public void getMarvellousComment(String id){
        mModel.getNiceComment(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NesDetailCommentListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NesDetailCommentListEntity> stringBaseEntity) {
                        if (mRootView!=null){
                            if (stringBaseEntity.getCode()==0&&stringBaseEntity.getData()!=null&&stringBaseEntity.getData().getList()!=null){
                                mRootView.onComentDataSuccess(stringBaseEntity.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                });
    }

    /**
     * Uses the same filter as getMarvellousComment, with media_type forwarded to the model;
     * failures call nothing on the view.
     */
    public void getNewsShareInfo(String relatedId,String media_type){
        mModel.getNewsShareInfo(relatedId, media_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ShareInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ShareInfoEntity> stringBaseEntity) {
                        if (mRootView!=null){
                            if (stringBaseEntity.getCode()==0&&stringBaseEntity.getData()!=null&&stringBaseEntity.getData().getList()!=null){
                                mRootView.onComentSharedSuccess(stringBaseEntity.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                });
    }

    /**
     * The view gets a state string derived from the value sent: is_collect 1 gives "2", and any
     * other value gives "1". For example, sending 0 and succeeding reports "1". A null or failed
     * reply produces no callback.
     */
    public void setCollect(String is_news, int is_collect){
        RequestUtil.create().getCollectDatas(is_news,is_collect,new BaseDataCallBack(){
            @Override
            public void getData(BaseEntity stringBaseEntity) {
                if (stringBaseEntity!=null&&stringBaseEntity.getCode()==0){
                   if (mRootView!=null)   mRootView.onSetCollectSuccess(1 == is_collect ? "2" : "1");
                }
            }
        });
    }

    /**
     * Uses the same mapping as setCollect, applied to is_good: 1 reports "2" and anything else
     * reports "1" through onSetGodSuccess.
     */
    public void getGod(String is_news, int is_good){
        RequestUtil.create().setNewsGood(is_news,is_good,new BaseDataCallBack(){
            @Override
            public void getData(BaseEntity stringBaseEntity) {
                if (stringBaseEntity!=null&&stringBaseEntity.getCode()==0){
                   if (mRootView!=null) mRootView.onSetGodSuccess(1 == is_good ? "2" : "1");
                }
            }
        });
    }

    /**
     * media_type is only forwarded to RequestUtil.setBad. The reported state comes from is_good
     * alone, mapped as in getGod.
     */
    public void setBad(String is_news, String media_type, int is_good){
        RequestUtil.create().setBad(is_news,media_type,is_good,new BaseDataCallBack(){
            @Override
            public void getData(BaseEntity stringBaseEntity) {
                if (stringBaseEntity!=null&&stringBaseEntity.getCode()==0){
                   if (mRootView!=null) mRootView.onSetBadSuccess(1 == is_good ? "2" : "1");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. The RequestUtil and RequestManager callbacks check only
        // mRootView and never read these fields, so late replies still run safely through them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isFollow is the state before the action: false sends "1" and reports followed on success,
     * while true sends "2" and reports unfollowed. A null or empty mediaId sends nothing.
     */
    public void followOctopus(final String mediaId, boolean isFollow) {
        if (!TextUtils.isEmpty(mediaId)) {
            if (!isFollow) {
                RequestManager.create().getUserfollow(mediaId, "1", new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity stringBaseEntity) {
                        if (stringBaseEntity != null && stringBaseEntity.getCode() == 0) {
                            // The toast and both events go out even if the view is already gone;
                            // only the view callback is guarded.
                            ToastUtil.create().showToast("\u5173\u6ce8\u6210\u529f");
                            if (null != mRootView) {
                                mRootView.onFollowStateChange(true);
                            }
                            OctopusFollowEvent octopusFollowEvent = new OctopusFollowEvent();
                            octopusFollowEvent.setId(mediaId);
                            // The octopus event marks followed with "1" and unfollowed with "0"
                            // (see the other branch), unlike the "1"/"2" codes sent in the
                            // request.
                            octopusFollowEvent.setAt("1");
                            EventBus.getDefault().post(octopusFollowEvent);

                            // Sends the fixed position 0, and setVideoFollowData fixes the
                            // sub-channel at 0, because this presenter tracks no list position.
                            setVideoFollowData(mediaId,true,0);
                        }
                    }
                });
            } else {
                RequestManager.create().getUserfollow(mediaId, "2", new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity stringBaseEntity) {
                        if (stringBaseEntity != null && stringBaseEntity.getCode() == 0) {
                            ToastUtil.create().showToast("\u53d6\u6d88\u5173\u6ce8");
                            if (null != mRootView) {
                                mRootView.onFollowStateChange(false);
                            }
                            OctopusFollowEvent octopusFollowEvent = new OctopusFollowEvent();
                            octopusFollowEvent.setId(mediaId);
                            octopusFollowEvent.setAt("0");
                            EventBus.getDefault().post(octopusFollowEvent);

                            setVideoFollowData(mediaId,false,0);
                        }
                    }
                });
            }

        }
    }

    /**
     * Builds a new event per call and posts it on the default EventBus, so every registered
     * subscriber for VideoFollowEvent receives that same object.
     */
    private void setVideoFollowData(String mediaId, boolean isFollow, int position) {
        VideoFollowEvent videoFollowEvent = new VideoFollowEvent();
        videoFollowEvent.setId(mediaId);
        videoFollowEvent.setSub_channel_id(0);
        videoFollowEvent.setIs_follow(isFollow);
        videoFollowEvent.setPosition(position);
        EventBus.getDefault().post(videoFollowEvent);
    }

}
