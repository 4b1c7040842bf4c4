/*
 * Drives a media center screen: it loads a page of news videos through the model and maps the
 * reply to a loading, empty, server-error or network-error state on the view. It also draws and
 * toggles a follow button. A follow request is sent only when Preferences.isAnony() returns true.
 * On a zero reply code it updates the view and the button and posts two EventBus events carrying
 * the new state. The injected fields are set after construction and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.VideoFollowEvent;
import com.dravitro.cufa.mvp.contract.OctopusCenterContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusCenterEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 章鱼---中心
 */
@ActivityScope
public class OctopusCenterPresenter extends BasePresenter<OctopusCenterContract.Model, OctopusCenterContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OctopusCenterPresenter(OctopusCenterContract.Model model, OctopusCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown has run. getFollowState reads
        // mApplication, so it has to be called before this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取章鱼中心列表数据
     *
     * @param refresh 是否刷新
     */
    public void getOctopusList(String media_id, int page, boolean refresh) {
        // Loading is shown only while a view is present, and both callbacks check mRootView again
        // before they touch it.
        if (mRootView != null) mRootView.showLoading();
        // The request runs on an IO thread, results arrive on the main thread, and bindToLifecycle
        // ties the subscription to the view.
        mModel.onOctopusList(media_id, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OctopusCenterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OctopusCenterEntity> entity) {
                        OctopusCenterEntity octopusCenterBean = entity.getData();
                        if (mRootView == null)
                            return;
                        // A code of 0 means success. Any other code gets loadFinish with false and
                        // NOT_SERVER, and no data is passed to the view.
                        if (entity.getCode() == 0) {//成功
                            List<VideoEntity> lists = octopusCenterBean.getNewsInfo();
                            // The second argument of loadFinish marks an empty result. A null or
                            // zero-size news list gives true and NOT_DATA, and any other list
                            // gives false and NOT_NULL. The entity reaches getListSuccess in both
                            // cases.
                            if (lists == null || lists.size() == 0) {
                                mRootView.loadFinish(refresh, true);
                                mRootView.loadState(ViewUtil.NOT_DATA);
                            } else {
                                mRootView.loadFinish(refresh, false);
                                mRootView.loadState(ViewUtil.NOT_NULL);
                            }
                            mRootView.getListSuccess(octopusCenterBean, refresh);
                        } else {//失败
                            mRootView.loadFinish(refresh, false);
                            mRootView.loadState(ViewUtil.NOT_SERVER);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super. Every error is printed and mapped to
                        // NOT_NETWORK, whatever its cause.
                        t.printStackTrace();
                        if (mRootView == null)
                            return;
                        mRootView.loadFinish(refresh, false);
                        mRootView.loadState(ViewUtil.NOT_NETWORK);
                    }
                });
    }

    /**
     * 设置关注状态
     *
     * @param mTvFollow 关注按钮
     * @param isFollow  关注状态
     */
    public void getFollowState(RoundTextView mTvFollow, boolean isFollow) {
        // Both states use white text. Followed gets a white outline on a transparent fill, and not
        // followed gets "+关注" with a theme-colored fill and outline. The button is made visible in
        // either branch.
        if (isFollow) {
            mTvFollow.setText("已关注");
            mTvFollow.setTextColor(mApplication.getApplicationContext().getResources().getColor(R.color.color_white_ffffff));
            mTvFollow.getDelegate().setStrokeColor(mApplication.getApplicationContext().getResources().getColor(R.color.color_white_ffffff));
            mTvFollow.getDelegate().setBackgroundColor(mApplication.getApplicationContext().getResources().getColor(R.color.transparent));
        } else {
            mTvFollow.setText("+关注");
            mTvFollow.setTextColor(mApplication.getApplicationContext().getResources().getColor(R.color.color_white_ffffff));
            mTvFollow.getDelegate().setBackgroundColor(mApplication.getApplicationContext().getResources().getColor(R.color.color_theme));
            mTvFollow.getDelegate().setStrokeColor(mApplication.getApplicationContext().getResources().getColor(R.color.color_theme));
        }
        mTvFollow.setVisibility(View.VISIBLE);
    }

    /**
     * 关注接口
     */
    public void isFollow(RoundTextView mTvFollow, final boolean isFollow, String id, final int msubchannelid) {
        // When isAnony() returns false, the view is only asked to open login and nothing else
        // changes.
        if (Preferences.isAnony()) {
            // isFollow holds the current state, so "2" is sent for an item already followed and
            // "1" for one that is not.
            RequestManager.create().getUserfollow(id, isFollow ? "2" : "1", new BaseDataCallBack() {
                @Override
                public void getData(BaseEntity bean) {
                    // A null reply or a non-zero code leaves the view and the button unchanged and
                    // shows no toast. On success the text becomes "已关注" or "关注", not the "+关注"
                    // that getFollowState sets.
                    if (bean != null && bean.getCode() == 0) {
                        if (mRootView != null) mRootView.isFollowState(!isFollow);
                        mTvFollow.setText(!isFollow ? "已关注" : "关注");
                        if (!isFollow) ToastUtil.create().showToast("关注成功");
                        else ToastUtil.create().showToast("取消关注");
                        // Position is passed as 0, so every VideoFollowEvent sent from this path
                        // carries position 0.
                        setVideoFollowData(id, !isFollow, 0, msubchannelid);//发送通知
                    }
                }
            });
        } else {
            if (mRootView != null) mRootView.goToLogin();
        }
    }

    //关注状态刷新
    private void setVideoFollowData(String fmediaId, boolean isFollow, int position, int msubchannelid) {
        // One change sends two events. The first is a VideoFollowEvent with the id, the
        // sub-channel and the boolean state. The second is an OctopusFollowEvent with the same id
        // and "1" for followed or "0" for not followed.
        VideoFollowEvent videoFollowEvent = new VideoFollowEvent();
        videoFollowEvent.setId(fmediaId);
        videoFollowEvent.setSub_channel_id(msubchannelid);
        videoFollowEvent.setIs_follow(isFollow);
        videoFollowEvent.setPosition(position);
        EventBus.getDefault().post(videoFollowEvent);

        OctopusFollowEvent event = new OctopusFollowEvent();
        event.setId(fmediaId);
        if (isFollow) event.setAt("1");
        else event.setAt(("0"));
        EventBus.getDefault().post(event);
    }
}
