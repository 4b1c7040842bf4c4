/*
 * Uses RxPermissions to ask for Android runtime permissions and sorts each answer into granted,
 * denied but askable again, or denied with never ask again, then reports it through a callback.
 * requestPermission skips permissions that are already granted and reports through
 * PermissionUtil.RequestPermission. The other static request methods build an RxPermissions on the
 * given activity and call PermissionCallBack once per result. After a never-ask-again outcome, a
 * caller can call showDialog on the shared instance from create() to explain the missing
 * permission and offer this app's system settings page.
 */
package com.dravitro.cufa.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.jess.arms.utils.PermissionUtil;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 如果集成了rxpermissions，可以使用本类请求权限
 */

@SuppressLint("CheckResult")
public class PermissionUtils {
    /**
     * Lazily created shared instance returned by create(); only showDialog and getSettingIntent
     * need an instance.
     */
    private static PermissionUtils mPermissionUtils;

    private PermissionUtils() {
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building one.
     */
    public static PermissionUtils create() {
        if (mPermissionUtils == null) {
            synchronized (PermissionUtils.class) {
                if (mPermissionUtils == null) {
                    mPermissionUtils = new PermissionUtils();
                }
            }
        }

        return mPermissionUtils;
    }

    /**
     * 请求指定权限
     * @param requestPermission ： callback
     * @param rxPermissions     ：
     * @param errorHandler      ：
     * @param permissions       ：
     */
    public static void requestPermission(final PermissionUtil.RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        // Null or empty input returns without calling any callback, so the caller gets no answer
        // at all.
        if (permissions == null || permissions.length == 0) return;
        // Only permissions not yet granted are requested; e.g. asking for CAMERA and
        // WRITE_EXTERNAL_STORAGE with storage already granted requests CAMERA alone.
        List<String> needRequest = new ArrayList<>();
        //遍历每一个申请的权限，把没有通过的权限放在集合中
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        //申请的权限全部通过
        if (needRequest.isEmpty()) {
            // When everything is already granted, success fires synchronously and no system dialog
            // appears.
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        //使用buffer操作符请求多个权限，结果汇总后统一回调
        rxPermissions.requestEach(needRequest.toArray(new String[needRequest.size()]))
                .buffer(permissions.length)
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<Permission> permissions) {
                        // A denied permission with shouldShowRequestPermissionRationale true can
                        // still be asked for again; denied with it false means the user chose
                        // never ask again.
                        List<String> unAuthPermission = new ArrayList<>();
                        List<String> unAuthPermissionAndNotAsk = new ArrayList<>();
                        for (Permission permission : permissions) {
                            if (!permission.granted) {
                                if (permission.shouldShowRequestPermissionRationale) {
                                    unAuthPermission.add(permission.name);
                                } else {
                                    unAuthPermissionAndNotAsk.add(permission.name);
                                }
                            }
                        }
                        // Both failure callbacks can fire for one batch, e.g. CAMERA still askable
                        // and RECORD_AUDIO never-ask; success fires only when both lists stay
                        // empty.
                        if (unAuthPermission.size() > 0)
                            requestPermission.onRequestPermissionFailure(unAuthPermission);
                        if (unAuthPermissionAndNotAsk.size() > 0)
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(unAuthPermissionAndNotAsk);
                        if (unAuthPermission.size() == 0 && unAuthPermissionAndNotAsk.size() == 0)
                            requestPermission.onRequestPermissionSuccess();
                    }
                });
    }

    /**
     * 请求开屏权限
     *
     * @param context
     * @param callBack
     */
    public static void requestSplashPermissions(Activity context, final PermissionCallBack callBack) {
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        // requestEachCombined folds the answers into one combined Permission, so one of the three
        // callbacks fires per request.
        rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        callBack.onSuccess();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        callBack.onFailure();
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        callBack.onAlwaysFailure();
                    }
                });
    }

    /**
     * 请求存储权限
     *
     * @param context
     * @param callBack
     */
    public static void requestPermissions(Activity context, PermissionCallBack callBack) {
        // requestEach emits one result per requested permission; with storage alone the callback
        // runs once per request.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            callBack.onSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            callBack.onFailure();
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            callBack.onAlwaysFailure();
                        }
                    }
                });


    }

    /**
     * 请求录像权限
     *
     * @param context
     * @param callBack
     */
    public static void requestVideoRecordPermissions(Activity context, PermissionCallBack callBack) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        // Three permissions give three results, so the callback can run three times with mixed
        // outcomes, e.g. onSuccess for storage, onFailure for CAMERA, then onAlwaysFailure for
        // RECORD_AUDIO; callers must cope with repeated calls.
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            callBack.onSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            callBack.onFailure();
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            callBack.onAlwaysFailure();
                        }
                    }
                });
    }

    /**
     * 请求更新权限
     *
     * @param context
     * @param callBack
     */
    public static void requestUpDatePermissions(Activity context, PermissionCallBack callBack) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            callBack.onSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            callBack.onFailure();
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            callBack.onAlwaysFailure();
                        }
                    }
                });


    }

    /**
     * 显示提示框
     *
     * @param permission 设置类型
     */
    public void showDialog(final Activity activity, int permission) {
        // The defaults hold the storage text, so a code outside 1 to 3 still shows the storage
        // dialog.
        String title = "存储权限管理";
        String msg = "请在“权限管理”中开启存储权限，开通后可正常使用相关功能";
        // Code 1 is storage, 2 camera, 3 storage and phone; only code 3 also finishes the activity
        // from either button.
        switch (permission) {
            case 1: {
                title = "存储权限管理";
                msg = "请在“权限管理”中开启存储权限，开通后可正常使用相关功能";
            }
            break;
            case 2: {
                title = "相机权限管理";
                msg = "请在“权限管理”中开启相机权限，开通后可正常使用相关功能";
            }
            break;
            case 3: {
                title = "存储和电话权限管理";
                msg = "请在“权限管理”中开启存储和电话权限，开通后可正常使用相关功能";
            }
            break;
        }
        final CurrencyDialog mDialog = new CurrencyDialog(activity, 0.75f);
        mDialog.show();
        mDialog.setType(2).setText("去设置").setTitleText(title, msg);
        mDialog.setCanceledOnTouchOutside(false);
        // Returning true consumes every key, Back included, and with outside taps disabled neither
        // Back nor a tap outside closes the dialog.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        mDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                // Click type 2 has an effect only for code 3; type 1 opens the settings page for
                // every code, after finish() for code 3, since finish() only schedules the close.
                if (type == 2) {
                    if (permission == 3) {
                        activity.finish();
                    }
                }
                if (type == 1) {
                    if (permission == 3) {
                        activity.finish();
                    }
                    getSettingIntent(activity);
                }
            }
        });
    }

    /**
     * 打开应用的权限设置界面
     */
    private void getSettingIntent(Activity activity) {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI of this app opens its app info
        // page, where permissions refused with never ask again can be granted by hand.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }


    /**
     * Three outcomes of one permission result: granted, denied but askable again, denied with
     * never ask again.
     */
    public interface PermissionCallBack {
        void onSuccess();

        void onFailure();

        void onAlwaysFailure();
    }

}
