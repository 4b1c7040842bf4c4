/*
 * Runs the JVerification one-tap phone login from a single shared instance: it checks that the SDK
 * can verify here, shows a blocking loading dialog, installs a custom auth page and starts
 * loginAuth. On SDK success the returned content is sent to the server through RequestUtil, and a
 * good reply is stored as a login and may post a new-account gift event. Other outcomes fall back
 * to the LoginActivity screen. The alertDialog field is the state shared between showing the
 * dialog and every result branch, and each branch dismisses it.
 */
package com.dravitro.cufa.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.data.event.NewAccountGiftEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import org.greenrobot.eventbus.EventBus;

public class OneLoginUtil {
    private static OneLoginUtil oneLoginUtil;

    private OneLoginUtil() {
    }

    /**
     * Lazily creates the single instance, rechecking inside the class lock so two threads racing
     * past the first null check still get one object.
     */
    public static OneLoginUtil getInstance() {
        if (oneLoginUtil == null) {

            synchronized (OneLoginUtil.class) {

                if (oneLoginUtil == null) {
                    oneLoginUtil = new OneLoginUtil();
                }
            }
        }
        return oneLoginUtil;
    }

    private String TAG = getClass().getSimpleName();
    /**
     * The loading dialog now shown; showLoadingDialog replaces it and dismissLoadingDialog closes
     * it.
     */
    private AlertDialog alertDialog;

    /**
     * is_tip only controls the toast when verification is unavailable; is_fromLoginAct enables the
     * failure toasts and skips opening LoginActivity on the unavailable path; is_formRegisteAct
     * and is_home_temp are passed through to LoginActivity.startAct, and is_home_temp equal to 1
     * also enables the gift event.
     */
    public void showOnelogin(boolean is_tip, int is_home_temp, Context context, boolean is_fromLoginAct, boolean is_formRegisteAct) {
        boolean check = JVerificationInterface.checkVerifyEnable(context);
        // When the SDK reports verification unavailable, no dialog is shown and the caller is sent
        // to LoginActivity unless it came from there.
        if (!check) {
            if (is_tip)
                ToastUtil.create().showToast("当前网络环境不支持认证");
            if (!is_fromLoginAct)
                LoginActivity.startAct(context, is_formRegisteAct, is_home_temp);
            return;
        }

        showLoadingDialog(context);

        JVerifyUIConfig portraitConfig = getPortraitConfig(context, is_fromLoginAct, is_home_temp);

        // The same config is passed for both orientations, so landscape uses the portrait layout.
        JVerificationInterface.setCustomUIWithConfig(portraitConfig, portraitConfig);

        JVerificationInterface.loginAuth(context, true, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                Log.i(TAG, "oneLoginResult: [ code = " + code + ", content = " + content + ", operator = " + operator + "]");
                // Only code 6000 leads to a server call; the dialog stays up until that call
                // answers and is closed after either reply, null or not.
                if (code == 6000) { //认证成功
                    RequestUtil.create().yijianLogin(content, new BaseDataCallBack<RegisterEntity>() {
                        @Override
                        public void getData(BaseEntity<RegisterEntity> entity) {
                            if (entity == null) {
                                ToastUtil.create().showToast("登录失败");
                            } else {
                                if (entity.getCode() == 0) {
                                    LogInOutDataUtil.successInSetData(entity.getData(), "onekey");
                                    if (is_home_temp == 1) {
                                        String firstGive = entity.getData().getFirstGive();
                                        NewAccountGiftEvent result = new NewAccountGiftEvent();
                                        // A firstGive of "2" posts gift status 3; any other value,
                                        // null included, posts 2.
                                        result.setGiftstatus(TextUtils.equals(firstGive, "2") ? 3 : 2);
                                        EventBus.getDefault().post(result);
                                    }
                                } else {
                                    ToastUtil.create().showToast(entity.getMessage());
                                }
                            }
                            dismissLoadingDialog();
                        }
                    });
                } else if (code == 6001) {
                    dismissLoadingDialog();
                    if (is_fromLoginAct)
                        ToastUtil.create().showToast("手机号验证失败");
                    // LoginActivity is started even when the caller came from it; only the toast
                    // above depends on is_fromLoginAct.
                    LoginActivity.startAct(context, is_formRegisteAct, is_home_temp);
                } else if (code == 6002) {
                    // 6002 only closes the dialog, with no toast or navigation.
                    dismissLoadingDialog();
                } else {//认证失败直接跳验证码登录页面
                    dismissLoadingDialog();
                    // The toast text depends on whether the device is on LTE mobile data; either
                    // way the caller moves on to LoginActivity.
                    if (is4GAvailable(context)) {
                        if (is_fromLoginAct)
                            ToastUtil.create().showToast("登录失败x，请重试 ");
                    } else {
                        if (is_fromLoginAct)
                            ToastUtil.create().showToast("认证失败请切换4G网络下进行登录 ");
                    }
                    LoginActivity.startAct(context, is_formRegisteAct, is_home_temp);
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
            }
        });
    }

    /**
     * Builds the auth page: fixed sizes and offsets for logo, number field and login button, an
     * unchecked privacy box whose toast appears when login is tapped before agreeing, links to the
     * user and privacy pages, and a red switch text that leads to another login method.
     */
    private JVerifyUIConfig getPortraitConfig(Context context, boolean is_formLoginAct, int is_home_temp) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        TextView switchVier = new TextView(context);
        //其他登录方式
        switchVier.setText("切换到其它方式登录");
        switchVier.setTextColor(Color.parseColor("#E20A0A"));

        switchVier.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        switchParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The top margin is converted from dp with dp2Pix, while the builder offsets below are
        // passed to the SDK as plain numbers.
        switchParams.setMargins(0, dp2Pix(context, 395), 0, 0);

        switchVier.setLayoutParams(switchParams);
        //自定义loading
        ImageView loadingView = new ImageView(context.getApplicationContext());
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white); //正常状态图标
        RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadParams);
        //Toast验证登录
        Toast mToast = Toast.makeText(context, "请先同意协议内容", Toast.LENGTH_SHORT);
        //返回
        ImageButton button = new ImageButton(context.getApplicationContext());
        button.setImageResource(R.drawable.glb_back_black);
        RelativeLayout.LayoutParams imgBackParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgBackParams.setMargins(10, 10, 0, 0);
        button.setLayoutParams(imgBackParams);
        builder.setNavColor(Color.WHITE)
                .setNavText("")
                .setNavTextColor(Color.WHITE)

                .setNavReturnImgPath("icon_back_black") //返回按钮图标
                .setLogoImgPath("cufa_logo")
                .setLogoWidth(135)
                .setLogoHeight(135)
                .setLogoOffsetY(50)
                .setNumberColor(0xff12121a)
                .setNumberSize(20)
                .setNumFieldOffsetY(230)
                .setLogBtnText("一键登录")//设置登录按钮文字
                .setLogBtnWidth(251)
                .setLogBtnHeight(44)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(18)
                .setLogBtnImgPath("login_btn_path")
                .setLogBtnOffsetY(320)

                .setAppPrivacyColor(0xff12121a, 0xffe20a0a)

                .setUncheckedImgPath("login_unselected")
                .setCheckedImgPath("login_selected")

                .setSloganHidden(true)
                .setPrivacyState(false)  //默认不勾选
                .setNavTransparent(true)
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)


                .setPrivacyOffsetY(35)
                .setPrivacyCheckboxSize(13)
                .setPrivacyTextSize(12)
                .enableHintToast(true, mToast)
                .setPrivacyState(false)  //默认不勾选
                .setAppPrivacyOne("用户协议", WebUrlConstant.WEB_USER_URL)
                .setAppPrivacyTwo("隐私政策", WebUrlConstant.WEB_PRIVACY_URL)
                .addCustomView(switchVier, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Clicking the switch text closes the auth page and, unless the caller is
                        // LoginActivity, opens it with the register flag false.
                        dismissLoginAuth();
                        if (!is_formLoginAct)
                            LoginActivity.startAct(context, false, is_home_temp);
                    }

                });
        return builder.build();
    }

    /**
     * 转换px
     */
    private int dp2Pix(Context context, float dp) {
        float density;
        try {
            // Falls back to treating dp as pixels if the resources lookup throws.
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        // Adding 0.5 before truncating rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 =
        // 5px.
        return (int) (dp * density + .5f);
    }

    private void dismissLoginAuth() {
        // Asks the SDK to close its auth page and only logs the result code and message.
        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {
                Log.i(TAG, "[dismissLoginAuthActivity] code = " + code + " desc = " + content);
            }
        });
    }

    private boolean is4GAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Returns true only for an active mobile connection whose telephony network type is LTE;
        // no active network, Wi-Fi or any other mobile type gives false.
        if (network != null && network.getType() == ConnectivityManager.TYPE_MOBILE) {

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void showLoadingDialog(final Context context) {
        // Closing any previous dialog first keeps at most one loading dialog referenced by
        // alertDialog.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(context).create();
        // An empty ColorDrawable makes the window background transparent, so only the loading
        // layout shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming Back and Search, together with setCancelable(false), keeps the user
                // from closing the dialog; only dismissLoadingDialog closes it.
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        alertDialog.show();
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown and would replace one set earlier.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    private void dismissLoadingDialog() {
        // Does nothing when no dialog exists or it is already hidden, so every result branch can
        // call it.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }
}
