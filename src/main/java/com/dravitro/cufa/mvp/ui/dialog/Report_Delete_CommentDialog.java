/*
 * Bottom-sheet action dialog for a video comment that either reports it or deletes it. initDatas
 * compares the comment author's id with the uid stored in Preferences. A match turns the single
 * action button into delete (type 2); anything else makes it report (type 1). onClick then
 * branches on that type: report opens ReportActivity and closes the dialog, while delete sends a
 * request and passes success to onClickCallback with 1 before closing.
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
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

public class Report_Delete_CommentDialog extends BaseDialog {

    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Context context;
    private String user_id;
    private String video_id;
    private String comment_id;
    private String content;
    private String replyId;
    private String rId;
    private int type = 0;//1：举报   2：删除


    public Report_Delete_CommentDialog(@NonNull Context context, String userID, String videoId, String comment_id,String content, String replyId,
                                       String rId) {
        super(context);
        this.context = context;
        this.user_id = userID;
        this.video_id = videoId;
        this.comment_id = comment_id;
        this.content = content;
        this.replyId = replyId;
        this.rId = rId;

    }

    @Override
    protected void initView() {
        super.initView();
        // Fills tvReport and tvCancel; initDatas writes tvReport, so this binding must have run
        // before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // TextUtils.equals treats two nulls as equal, so with no author id and no stored uid the
        // button becomes delete.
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
        return R.layout.dialog_report_delete_comment;
    }

    @Override
    protected float getDialogWith() {
        return 1;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @OnClick({R.id.tv_report, R.id.tv_cancel})
    public void onClick(View v) {
        // A tap that ClickUtil reports as a fast repeat for this view id returns before any
        // branch, so a quick double tap cannot send two requests.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_report:
                if (type == 1) {
                    // The three ids are converted with StringUtil.parseInt; the false and 1
                    // arguments are passed as literals.
                    ReportActivity.start(context, false, 1, StringUtil.parseInt(video_id)
                            , StringUtil.parseInt(comment_id), StringUtil.parseInt(replyId));
                    dismiss();
                } else {
                    RequestUtil.create()
                            .deleteVideoComment(video_id, comment_id, new BaseDataCallBack<Object>() {
                                @Override
                                public void getData(BaseEntity<Object> entity) {
                                    if (entity == null) {
                                        ToastUtil.create().showToast("删除失败");
                                    } else {
                                        if (entity.getCode() == 0) {
                                            ToastUtil.create().showToast("删除成功");
                                            if (onClickCallback != null) {
                                                onClickCallback.onClickType(1);
                                            }
                                            dismiss();
                                        } else {
                                            ToastUtil.create()
                                                    .showToast(entity.getMessage());
                                        }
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
