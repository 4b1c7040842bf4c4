package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.DryingPublishContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发布晒图
 */
@ActivityScope
public class DryingPublishPresenter extends BasePresenter<DryingPublishContract.Model, DryingPublishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DryingPublishPresenter(DryingPublishContract.Model model, DryingPublishContract.View rootView) {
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
     * 发布晒图: title, content and up to 9 pictures (compressed path when there is one) in one
     * multipart request.
     */
    public void addShareDrying(String title, String content, List<LocalMedia> pics) {
        if (mRootView != null) mRootView.showLoading();
        mModel.addShareDrying(title, content, toImageParams(pics)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (entity.getCode() == 0) {
                            mRootView.publishSuccess();
                        } else {
                            mRootView.showMessage(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        mRootView.onNetError();
                    }
                });
    }

    private Map<String, RequestBody> toImageParams(List<LocalMedia> pics) {
        Map<String, RequestBody> params = new HashMap<>();
        if (pics == null) return params;
        for (int i = 0; i < pics.size(); i++) {
            LocalMedia media = pics.get(i);
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            if (TextUtils.isEmpty(path)) continue;
            File file = new File(path);
            String filename = file.getName();
            try {
                filename = URLEncoder.encode(filename, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            params.put("images[" + i + "]\"; filename=\"" + filename, RequestBody.create(MediaType.parse("image/*"), file));
        }
        return params;
    }
}
