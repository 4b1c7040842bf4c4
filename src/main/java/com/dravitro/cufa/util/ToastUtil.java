/*
 * Builds and shows custom-layout toasts through one shared path. Each public method cancels the
 * toast held in its own static slot, inflates a layout with the ZYApplication context, fills it
 * and passes the toast to showSystemToast. showToast and showImgToast share mToastCenter, so each
 * replaces the other's toast; the sign, task and match toasts each replace only their own.
 * showSystemToast either shows the toast directly or, on API 19 and above when NotificationUtil
 * reports notifications disabled, takes a reflective route. On an exception it falls back to
 * showSystemDefaultToast, which shows a plain text toast.
 */
package com.dravitro.cufa.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

@SuppressLint("StaticFieldLeak")
public class ToastUtil {

    /**
     * Type codes for showImgToast. Both select icon_fail there; any other value, such as 1,
     * selects icon_success.
     */
    public static final int TOAST_I = 0; //叹号
    public static final int TOAST_X = 2; //错误

    /**
     * Lazily created instance returned by create(); it holds no fields of its own, since all toast
     * state is static.
     */
    private static ToastUtil mToastUtil;
    /**
     * Shared by showToast and showImgToast, so a call to either cancels the toast the other left
     * here.
     */
    private static Toast mToastCenter = null; //中间
    private static Toast mToastSign = null; //签到
    private static Toast mToastTaskFinish = null; //任务完成
    private static Toast mToastMatchDialog = null; //比赛弹框
    /**
     * Holds the tv_message view of the last toast built by showToast or showImgToast.
     */
    private static TextView mTvMessage;


    private ToastUtil() {

    }

    /**
     * Double-checked lazy creation: the class lock is taken only while no instance exists yet.
     */
    public static ToastUtil create() {
        if (mToastUtil == null) {
            synchronized (ToastUtil.class) {
                if (mToastUtil == null) {
                    mToastUtil = new ToastUtil();
                }
            }
        }
        return mToastUtil;
    }

    /**
     * 兼容系统Toast,使得系统toast也能自定义
     */
    private static void showSystemToast(Toast toast) {
        if (Build.VERSION.SDK_INT >= 19) {
            // Only this check decides between a plain show() and the reflective proxy route below.
            boolean enable = NotificationUtil.isNotificationEnabled(ZYApplication.getContext());
            if (!enable) {
                try {
                    // getService is a static method of Toast, so it is invoked with a null
                    // receiver; the manager it returns is captured for forwarding.
                    Method getService = Toast.class.getDeclaredMethod("getService");
                    getService.setAccessible(true);
                    final Object iNotificationManager = getService.invoke(null);
                    Class iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                    //动态代理
                    Object iNotificationManagerProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(),
                            new Class[]{iNotificationManagerCls},
                            new InvocationHandler() {
                                @Override
                                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                    // Only the two enqueue calls are changed: their first argument
                                    // is replaced with "android" before forwarding. Every other
                                    // manager call passes through unchanged to the captured
                                    // manager.
                                    if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                                        args[0] = "android";
                                    }
                                    return method.invoke(iNotificationManager, args);
                                }
                            });

                    // sService is a static field of Toast, so after this swap every later toast in
                    // the process, not only this one, is sent through the proxy.
                    Field sService = Toast.class.getDeclaredField("sService");
                    sService.setAccessible(true);
                    sService.set(null, iNotificationManagerProxy);
                    // show() runs after the swap so that this toast's enqueue call already goes
                    // through the proxy.
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any reflection failure, such as a missing method, field or class, lands here
                    // and falls back to the plain text toast.
                    showSystemDefaultToast(toast);
                }
            } else {
                try {
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    showSystemDefaultToast(toast);
                }
            }
        } else {
            try {
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
                showSystemDefaultToast(toast);
            }
        }
    }

    /**
     * 系统默认的Toast
     */
    private static void showSystemDefaultToast(Toast toast) {
        try {
            // tv_message is looked up in this toast's own view. If the view has no tv_message,
            // the exception is caught and nothing is shown.
            TextView tvMessage = toast.getView().findViewById(R.id.tv_message);
            CharSequence message = tvMessage.getText();
            // The fallback keeps only the text: it uses LENGTH_SHORT and the default position and
            // layout, whatever the original toast set.
            Toast.makeText(ZYApplication.getContext(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文字Toast
     */
    public void showToast(String message) {
        //每次调用前取消上一次的
        if (mToastCenter != null) {
            // The old toast is cancelled before a new one is built, so rapid calls replace the
            // visible toast instead of queueing behind it.
            mToastCenter.cancel();
            mToastCenter = null;
        }
        mToastCenter = new Toast(ZYApplication.getContext());
        mToastCenter.setGravity(Gravity.CENTER, 0, 0);
        mToastCenter.setDuration(Toast.LENGTH_SHORT);
        View view = View.inflate(ZYApplication.getContext(), R.layout.toast_layout_center, null);
        mTvMessage = view.findViewById(R.id.tv_message);
        ImageView ivToast = view.findViewById(R.id.iv_toast);
        // showToast and showImgToast inflate the same layout, so each sets the icon's visibility
        // explicitly: GONE here, VISIBLE in showImgToast.
        ivToast.setVisibility(View.GONE);
        mToastCenter.setView(view);
        mTvMessage.setText(message);
        showSystemToast(mToastCenter);
    }

    /**
     * 成功/文字Toast
     */
    public void showImgToast(String str, int type) {
        //每次调用前取消上一次的
        if (mToastCenter != null) {
            mToastCenter.cancel();
            mToastCenter = null;
        }
        mToastCenter = new Toast(ZYApplication.getContext());
        mToastCenter.setGravity(Gravity.CENTER, 0, 0);
        mToastCenter.setDuration(Toast.LENGTH_SHORT);
        View view = View.inflate(ZYApplication.getContext(), R.layout.toast_layout_center, null);
        mTvMessage = view.findViewById(R.id.tv_message);
        ImageView ivToast = view.findViewById(R.id.iv_toast);
        ivToast.setVisibility(View.VISIBLE);
        mToastCenter.setView(view);
        mTvMessage.setText(str);
        int res;
        // For example, type 2 (TOAST_X) or 0 gives icon_fail, while 1 or 3 gives icon_success.
        switch (type) {
            case TOAST_I:
            case TOAST_X:
                res = R.drawable.icon_fail;
                break;
            default:
                res = R.drawable.icon_success;
                break;
        }
        ivToast.setImageDrawable(ZYApplication.getContext().getResources().getDrawable(res));
        showSystemToast(mToastCenter);
    }

    /**
     * 签到Toast
     */
    public void showSupplySignToast() {
        //每次调用前取消上一次的
        if (mToastSign != null) {
            mToastSign.cancel();
            mToastSign = null;
        }
        mToastSign = new Toast(ZYApplication.getContext());
        mToastSign.setGravity(Gravity.CENTER, 0, 0);
        mToastSign.setDuration(Toast.LENGTH_SHORT);
        View view = View.inflate(ZYApplication.getContext(), R.layout.toast_sign_layout_center, null);
        mToastSign.setView(view);
        showSystemToast(mToastSign);
    }

    /**
     * 任务完成Toast
     */
    public void showTaskFinishToast(String str, String gold) {
        //每次调用前取消上一次的
        if (mToastTaskFinish != null) {
            mToastTaskFinish.cancel();
            mToastTaskFinish = null;
        }
        mToastTaskFinish = new Toast(ZYApplication.getContext());
        mToastTaskFinish.setGravity(Gravity.CENTER, 0, 0);
        mToastTaskFinish.setDuration(Toast.LENGTH_SHORT);
        View view = View.inflate(ZYApplication.getContext(), R.layout.toast_task_finish_center, null);
        TextView textView = view.findViewById(R.id.tv_task_info);
        // The reward text is appended to str; for example, str "Daily task" and gold "10" give
        // "Daily task，获得钻石10".
        textView.setText(str + "，获得钻石" + gold);
        mToastTaskFinish.setView(view);
        showSystemToast(mToastTaskFinish);
    }

    /**
     * 比赛Toast
     */
    public void showMatchToast(String time, String team1, String team2, String type, String score1, String score2, boolean isHome) {
        //每次调用前取消上一次的
        if (mToastMatchDialog != null) {
            mToastMatchDialog.cancel();
            mToastMatchDialog = null;
        }
        mToastMatchDialog = new Toast(ZYApplication.getContext());
        // Unlike the other toasts, this one sits at the bottom of the screen and stays for
        // LENGTH_LONG.
        mToastMatchDialog.setGravity(Gravity.BOTTOM, 0, 0);
        mToastMatchDialog.setDuration(Toast.LENGTH_LONG);
        View view = View.inflate(ZYApplication.getContext(), R.layout.toast_match_dialog_center, null);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvTeam1 = view.findViewById(R.id.tv_home_team);
        TextView tvTeam2 = view.findViewById(R.id.tv_away_team);
        TextView tvType = view.findViewById(R.id.tv_type);
        TextView tvScore1 = view.findViewById(R.id.tv_score1);
        TextView tvScore2 = view.findViewById(R.id.tv_score2);

        // isHome picks which side is emphasised. That side's team gets #FFE58C at 14 and its score
        // #FFE58C at 23, while the other side gets #FFFFFF at 11 and 14; the else branch mirrors
        // this.
        if (isHome) {
            tvTeam1.setTextColor(Color.parseColor("#FFE58C"));
            tvTeam1.setTextSize(14f);
            tvScore1.setTextColor(Color.parseColor("#FFE58C"));
            tvScore1.setTextSize(23f);
            tvTeam2.setTextColor(Color.parseColor("#FFFFFF"));
            tvTeam2.setTextSize(11f);
            tvScore2.setTextColor(Color.parseColor("#FFFFFF"));
            tvScore2.setTextSize(14f);
        } else {
            tvTeam1.setTextColor(Color.parseColor("#FFFFFF"));
            tvTeam1.setTextSize(11f);
            tvScore1.setTextColor(Color.parseColor("#FFFFFF"));
            tvScore1.setTextSize(14f);
            tvTeam2.setTextColor(Color.parseColor("#FFE58C"));
            tvTeam2.setTextSize(14f);
            tvScore2.setTextColor(Color.parseColor("#FFE58C"));
            tvScore2.setTextSize(23f);
        }

        tvTime.setText(time);
        tvTeam1.setText(team1);
        tvScore1.setText(score1);
        tvTeam2.setText(team2);
        tvScore2.setText(score2);

        tvType.setText(type);

        mToastMatchDialog.setView(view);
        showSystemToast(mToastMatchDialog);
    }
}
