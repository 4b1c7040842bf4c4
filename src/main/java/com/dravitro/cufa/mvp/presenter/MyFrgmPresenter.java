/*
 * Drives the profile screen: it loads the signed-in user's profile, fetches the sign-in status,
 * and lets the user pick a background image by camera or album and upload it. The network calls
 * share one shape: the model's observable runs on the io scheduler, results come back on the main
 * thread, the stream is bound to the view's lifecycle, and replies are mapped to view callbacks,
 * an EventBus post or toasts. The picture flow goes from setPicture to a dialog choice, a
 * permission request, the picker, and finally uploadBg with the chosen file's path. The picked
 * image is shown in the given ImageView before the upload finishes.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.ImageView;

import com.cufa.core.picturechoose.OnPicturePathListener;
import com.cufa.core.picturechoose.PicturePickUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.data.event.SignInViewShowTypeEvent;
import com.dravitro.cufa.mvp.contract.MyFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;
import com.dravitro.cufa.mvp.ui.dialog.PictureChooseDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.PermissionUtils;
import com.dravitro.cufa.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class MyFrgmPresenter extends BasePresenter<MyFrgmContract.Model, MyFrgmContract.View> {
    /**
     * Shared by every subscriber below and by both permission requests.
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
    public MyFrgmPresenter(MyFrgmContract.Model model, MyFrgmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown the injected fields are set to null and stay null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests the profile for ZYApplication.mGiuid as that static field stands when the call is
     * made.
     */
    public void getPersonInfo() {

        mModel.getPersonInfor(ZYApplication.mGiuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (mRootView != null) {
                            // On code 0 the view gets the data first, then an event is posted
                            // whose showView is true only when getSignin_state is 0; for example,
                            // a state of 1 posts false. Any other code, or a null entity, gives
                            // the view null and posts nothing.
                            if (entity != null && entity.getCode() == 0) {
                                mRootView.getDataSuccess(entity.getData());
                                SignInViewShowTypeEvent event = new SignInViewShowTypeEvent();
                                if (entity.getData().getSignin_state() == 0) {
                                    event.setShowView(true);
                                } else {
                                    event.setShowView(false);
                                }
                                // Posted on the default EventBus, so any subscriber registered for
                                // this event type receives it, not only this view.
                                EventBus.getDefault().post(event);
                            } else {
                                mRootView.getDataSuccess(null);
                            }


                        }
                    }

                    // Failures are only logged and the view gets no callback, so it keeps whatever
                    // it showed before.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("错误信息", "" + e.getMessage());
                        e.printStackTrace();

                    }
                });
    }


    /**
     * 我的 签到状态  签到
     */
    public void checkSignStatus() {
        // Without a model nothing happens at all, not even a callback to the view.
        if (mModel != null) {
            // Uses Preferences.getUserUid, not the ZYApplication id that getPersonInfo uses.
            mModel.checkSignStatus(Preferences.getUserUid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<CheckSignStatusEntity>>(mErrorHandler) {
                @Override
                public void onNext(BaseEntity<CheckSignStatusEntity> entity) {
                    if (mRootView != null) {
                        // The view receives null both for a non-zero code here and for a stream
                        // error in onError, so it cannot tell the two apart.
                        if (entity.getCode() == 0) {
                            mRootView.refreshSignupStatus(entity.getData());
                        } else {
                            mRootView.refreshSignupStatus(null);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (mRootView != null) {
                        mRootView.refreshSignupStatus(null);
                    }
                }
            });
        }
    }

    public void uploadBg(String path) {
        File file = new File(path);
        RequestBody body = okhttp3.RequestBody.create(MediaType.parse("image/*"), file);
        mModel.uploadBackground(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UploadheadEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UploadheadEntity> entity) {
                        // Three outcomes: a null entity shows the failure toast, a non-zero code
                        // shows the server's message, and code 0 shows the success toast; a stream
                        // error also ends in the failure toast.
                        if (entity == null) {
                            ToastUtil.create().showToast("上传失败");
                        } else if (entity.getCode() != 0) {
                            ToastUtil.create().showToast(entity.getMessage());
                        } else {
                            ToastUtil.create().showToast("上传成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e(TAG, "onError: " + e.getMessage());
                        ToastUtil.create().showToast("上传失败");
                    }
                });
    }


    /**
     * 选择并上传背景图
     */
    public void setPicture(final FragmentActivity context, final ImageView head) {
        // The picker is configured before the dialog opens, so both the camera path and the album
        // path use these settings.
        PicturePickUtil.initPicture(true, 16, 9);
        PictureChooseDialog dialog = new PictureChooseDialog(context);
        dialog.show();
        dialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                // Dialog type 1 opens the camera and type 2 the album; any other value does
                // nothing.
                if (type == 1) {
                    selectPhoto(context, head);
                } else if (type == 2) {
                    selectAlubm(context, head);
                }
            }
        });
    }

    //拍照
    private void selectPhoto(final FragmentActivity context, final ImageView head) {
        // Camera permission is requested through RxPermissions on the given activity, and errors
        // from that request go to mErrorHandler.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PicturePickUtil.pickByCamera(context, new OnPicturePathListener() {
                    @Override
                    public void getPicture(File file) {

                        // The preview is loaded from the local file before the upload starts, so
                        // it shows even when the upload fails.
                        GlideUtil.create().loadFileSkipCirclePic(context, file.getPath(), head);
                        uploadBg(file.getPath());

                    }
                });
            }

            // A plain denial does nothing.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            // Only a permanent denial shows the guidance dialog, with argument 2 here and 1 on the
            // album path.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //dialog 引导注册权限
                PermissionUtils.create().showDialog(context, 2);
            }
        }, new RxPermissions(context), mErrorHandler);
    }


    //相册
    private void selectAlubm(final FragmentActivity context, final ImageView head) {
        // Same flow as selectPhoto, but it asks for external storage and picks from the album.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PicturePickUtil.pickByAlbum(context, new OnPicturePathListener() {
                    @Override
                    public void getPicture(File file) {

                        GlideUtil.create().loadFileSkipCirclePic(context, file.getPath(), head);
                        uploadBg(file.getPath());
                    }
                });
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //dialog 引导注册权限
                PermissionUtils.create().showDialog(context, 1);
            }
        }, new RxPermissions(context), mErrorHandler);
    }

}
