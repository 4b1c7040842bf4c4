/*
 * Shows a bottom sheet for a post comment or reply with one action button and a cancel button. The
 * action reads as delete when the given user_id equals Preferences.getUserUid(), and as report
 * otherwise. initDatas picks the mode and stores it in type, which onClick reads later. Reporting
 * opens ReportActivity with the post, comment and reply ids parsed to int. Deleting calls
 * deletePostComment; on a zero response code it notifies onClickCallback and posts a
 * PostCommentEvent on the default EventBus before dismissing.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.dravitro.cufa.data.event.PostCommentEvent;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 举报删除评论
 */
public class Report_Delete_PostCommentDialog extends BaseDialog {

    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Context context;
    /**
     * Ids are kept as strings: post_id and comment_id go to the delete request unchanged, while
     * all three go through StringUtil.parseInt for ReportActivity. user_id is used only in the
     * comparison with Preferences.getUserUid().
     */
    private String post_id, comment_id,replyId, user_id;
    /**
     * Stays 0 until initDatas runs, then becomes 1 for report or 2 for delete. onClick treats
     * every value other than 1, including 0, as delete.
     */
    private int type = 0;
    private String rId;

    public Report_Delete_PostCommentDialog(@NonNull Context context,
                                           String user_id,
                                           String post_id, String comment_id,String replyId) {
        super(context);
        this.context = context;
        this.user_id = user_id;
        this.post_id = post_id;
        this.comment_id = comment_id;
        this.replyId = replyId;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // tvReport must already be bound by initView when this runs. TextUtils.equals treats two
        // nulls as equal, so a null user_id with no stored uid selects delete.
        if (TextUtils.equals(user_id, Preferences.getUserUid())) {
            type = 2;
            tvReport.setText("删除");
        } else {
            type = 1;
            tvReport.setText("举报");
        }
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
    protected int getContentView() {
        return R.layout.dialog_report_delete_comment;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }


    @OnClick({R.id.tv_report, R.id.tv_cancel})
    public void onClick(View view) {
        // Returns without acting when ClickUtil.isFastClick returns true for this view id. This
        // check runs after the debouncing listeners installed by the binding.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_report:
                if (type == 1) {
                    //举报
                    ReportActivity.start(context, false, 2,
                            StringUtil.parseInt(post_id),
                            StringUtil.parseInt(comment_id),
                            StringUtil.parseInt(replyId));
                    // Dismisses at once, without waiting for any result from ReportActivity.
                    dismiss();
                } else {
                    //删除
                    RequestUtil.create().deletePostComment(post_id, comment_id, entity -> {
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
                                // The event carries replyId rather than comment_id as its comment
                                // id, empty content, and both the publish-success and delete flags
                                // set to true.
                                PostCommentEvent event = new PostCommentEvent();
                                event.setContent("");
                                event.setComment_id(replyId);
                                event.setPublishSuccess(true);
                                event.setDel(true);
                                EventBus.getDefault().post(event);
                                dismiss();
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
