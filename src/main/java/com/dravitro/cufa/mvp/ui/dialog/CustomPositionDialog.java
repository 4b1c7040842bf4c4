/*
 * Builds, but does not show, a small action popup near the top of the window. It is half the
 * display width, set offsetY pixels down, with no dim, and it closes on outside taps. The comment,
 * like and share taps forward to the caller's OnClicklistener and then dismiss. The report tap is
 * handled here instead: it reads login state from Preferences, blocks a user from reporting their
 * own reply, and otherwise opens ReportActivity or LoginActivity. The caller must call show() on
 * the returned Dialog.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;

/**
 * 动态新闻列表点击自定义控件Dialog
 */
public class CustomPositionDialog {
    /**
     * Not assigned; each call keeps its report view in a local variable.
     */
    private static TextView tvJuBao;
    /**
     * onClicklistener must be non-null, because the three action taps call it without a check.
     */
    public static Dialog showPrivacyExpandDialog(String uid, final String contentid, final String commentId, final String reply_uid,
                                                 final String replyId, String count, String topic_id, final Context context,
                                                 View parentView, float offsetY, final OnClicklistener onClicklistener) {
        final Dialog mDialog = new Dialog(context, R.style.tasksign_dialog);
        // Inflates through the dialog window's inflater, so the tasksign_dialog theme applies to
        // the content.
        View viewDialog = mDialog.getWindow().getLayoutInflater().inflate(R.layout.position_dialog, null);
        TextView tv_sendComent = viewDialog.findViewById(R.id.tv_sendComent);
        TextView tv_setg = viewDialog.findViewById(R.id.tv_setGood);
        TextView tv_share = viewDialog.findViewById(R.id.tv_share);
        TextView tvJuBao = viewDialog.findViewById(R.id.tv_jubao);
        tv_sendComent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicklistener.onSendComentClick();
                mDialog.dismiss();
            }
        });
        tv_setg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicklistener.onSetGoodClick();
                mDialog.dismiss();
            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              onClicklistener.onSharClick();
                mDialog.dismiss();
            }
        });

        tvJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result from Preferences.isAnony leads to the report path, and a false one
                // starts LoginActivity. The login branch leaves the popup open.
                if (Preferences.isAnony()) {
                    // equals is called on getUserUid's result, so that result must be non-null.
                    // When it matches reply_uid, a toast is shown and no report is opened.
                    if (Preferences.getUserUid().equals(reply_uid)) {
                        ToastUtil.create().showToast("自己不能举报自己");
                        mDialog.dismiss();
                        return;
                    }
                    // contentid, commentId and replyId go through StringUtil.parseInt before they
                    // are passed, with false and 1, to ReportActivity.start.
                    ReportActivity.start(context, false, 1, StringUtil.parseInt(contentid), StringUtil.parseInt(commentId),
                          StringUtil.parseInt(replyId));
                    mDialog.dismiss();
                } else {
                    LoginActivity.start(context, false);
                }
            }
        });

        mDialog.setContentView(viewDialog);
        Window dialogWindow = mDialog.getWindow();
        // With Gravity.TOP, lp.y acts as an offset from the top edge.
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Half of the default display width: 540 pixels on a display 1080 pixels wide.
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.5f);
        lp.dimAmount = 0.0f;
        // offsetY is cast to int, so 120.8 becomes 120.
        lp.y = (int) offsetY;
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }


    /**
     * Only the three non-report actions go through this interface; reporting is handled inside the
     * popup.
     */
    public interface OnClicklistener {
        void onSendComentClick();//评论

        void onSetGoodClick();//点赞

        void onSharClick(); //分享

    }


}
