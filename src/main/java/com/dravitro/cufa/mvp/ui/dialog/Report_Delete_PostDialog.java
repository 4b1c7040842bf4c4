/*
 * Shows a bottom sheet for a post with an action button and a cancel button. The action is delete
 * when the given user_id equals Preferences.getUserUid() and report otherwise, and initDatas keeps
 * the choice in type. Reporting opens ReportActivity when Preferences.isAnony() returns true, and
 * LoginActivity otherwise. Deleting closes this dialog and opens a CurrencyDialog for
 * confirmation. Only clickType 1 from that dialog sends deletePost, and a zero response code is
 * passed on as onClickCallback.onClickType(1).
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;

/**
 * 举报删除帖子
 */
public class Report_Delete_PostDialog extends BaseDialog {

    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * postId is parsed with StringUtil.parseInt for ReportActivity but sent as a string to
     * deletePost. user_id is only compared with the stored uid.
     */
    private String postId, user_id;
    private Context mContext;
    /**
     * Stays 0 until initDatas runs. onClick treats any value but 1, including 0, as delete.
     */
    private int type = 0;//1，举报 2，删除

    public Report_Delete_PostDialog(@NonNull Context context, String user_id, String postId) {
        super(context);
        mContext = context;
        this.user_id = user_id;
        this.postId = postId;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Needs tvReport bound by initView first. TextUtils.equals treats two nulls as equal, so a
        // null user_id with no stored uid selects delete.
        if (TextUtils.equals(user_id, Preferences.getUserUid())) {
            type = 2;
            tvReport.setText("删除");
        } else {
            type = 1;
            tvReport.setText("举报");
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_report_delete_post;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.tv_report, R.id.tv_cancel})
    public void onClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_report:
                if (type == 1) {
                    // Dismissed before either activity starts, so the sheet closes on both report
                    // paths.
                    dismiss();
                    //举报
                    if (Preferences.isAnony()) {
                        // Passes 0 for both the comment and the reply id, where the comment dialog
                        // fills them.
                        ReportActivity.start(mContext, false, 2, StringUtil.parseInt(postId), 0, 0);
                    } else {
                        LoginActivity.start(mContext, false);
                    }

                } else {
                    dismiss();
                    //删除帖子
                    CurrencyDialog del_dialog = new CurrencyDialog(getContext());
                    del_dialog.show();
                    del_dialog.setContentText("确定删除吗？")
                            .setTitleText("删除后你的帖子将无法找回")
                            .setText("我再想想", "确认删除")
                            .setTextColor(R.color.color_black, R.color.colorPrimary)
                            .setTitleColor(R.color.color_a5);
                    del_dialog.setOnClickCallback(new OnClickCallback() {
                        @Override
                        public void onClickType(int clickType) {
                            // The confirmation dialog closes on every choice; a clickType other
                            // than 1 does nothing more.
                            del_dialog.dismiss();
                            if (clickType == 1) {
                                // By the time this callback runs, both dialogs are gone, so the
                                // outcome shows only as a toast and through onClickCallback. No
                                // EventBus event is posted here.
                                RequestUtil.create().deletePost(postId, entity -> {
                                    if (entity == null) {
                                        ToastUtil.create().showToast("删除失败");
                                    } else {
                                        if (entity.getCode() != 0) {
                                            ToastUtil.create().showToast(entity.getMessage());
                                        } else {
                                            ToastUtil.create().showToast("删除成功");
                                            if (onClickCallback != null) {
                                                onClickCallback.onClickType(1);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
