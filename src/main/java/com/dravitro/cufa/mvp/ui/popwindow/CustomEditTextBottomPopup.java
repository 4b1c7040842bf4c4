/*
 * A bottom popup with one text field that sends a comment or reply for a news item when the
 * keyboard's send action fires. The constructor sets the mode: commentType "1" posts through
 * sendComment with newsType "2", and any other value posts through sendReplyComment with the reply
 * fields. On a response with code 0 it shows a toast, clears the field, posts a
 * CommentSuccessEvent on the default EventBus and dismisses itself. A non-zero code shows the
 * server message and leaves the popup open. The send listener is attached in onShow, so it relies
 * on mEtInput having been found in onCreate.
 */
package com.dravitro.cufa.mvp.ui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.CommentSuccessEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import org.greenrobot.eventbus.EventBus;

public class CustomEditTextBottomPopup extends BottomPopupView {


    private Context mContext;
    public EditText mEtInput;

    /**
     * newsType is used only on the top-level comment path. reply_id, to_uid, com_id and reply_to
     * are set only by the second constructor and stay null with the first.
     */
    String newsId, newsType = "2", commentType, reply_id, to_uid, com_id, reply_to;

    /**
     * Fixes commentType to "1", so a send from this popup always takes the sendComment branch.
     */
    public CustomEditTextBottomPopup(Context context, String newId) {
        super(context);
        mContext = context;
        newsId = newId;
        commentType = "1";
    }

    public CustomEditTextBottomPopup(Context context, String newsId, String commentType, String reply_id, String to_uid, String com_id, String reply_to) {
        super(context);
        mContext = context;
        this.newsId = newsId;
        this.commentType = commentType;
        this.reply_id = reply_id;
        this.to_uid = to_uid;
        this.com_id = com_id;
        this.reply_to = reply_to;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mEtInput = findViewById(R.id.et_input);
        // The hint changes only in reply mode, when the caller passes a non-empty reply_to name.
        if (!TextUtils.isEmpty(reply_to)) {
            mEtInput.setHint("回复" + reply_to + "的评论");
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Setting the listener replaces any earlier one, so showing the popup again does not stack
        // handlers.
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = mEtInput.getText().toString().trim();
                    // Whitespace-only input is trimmed to empty and sends nothing, but the action
                    // is still consumed because the method returns true below.
                    if (!TextUtils.isEmpty(content)) {
                        if ("1".equals(commentType)) {
                            // The cast requires the popup to be built with an Activity context, or
                            // it throws ClassCastException before any request is sent.
                            ViewUtil.create().show((Activity) mContext);
                            RequestUtil.create().sendComment(newsId, newsType, content, new BaseDataCallBack<NormalCommentEntity>() {
                                @Override
                                public void getData(BaseEntity<NormalCommentEntity> databean) {
                                    // The loading view is dismissed before the result is checked,
                                    // so it closes on success, error and a null response alike. A
                                    // null response leaves the popup open with no message.
                                    ViewUtil.create().dismiss();
                                    if (databean != null) {
                                        if (databean.getCode() == 0) {
                                            if ("2".equals(commentType) || "3".equals(commentType)) {
                                                ToastUtil.create().showToast("回复成功");
                                            } else {
                                                ToastUtil.create().showToast("评论成功");
                                            }
                                            mEtInput.setText("");
                                            // The event carries the returned comment entity
                                            // together with commentType, so subscribers receive
                                            // the new item and the mode it was sent in.
                                            CommentSuccessEvent successEvent = new CommentSuccessEvent(databean.getData(), commentType);
                                            EventBus.getDefault().post(successEvent);
                                            dismiss();
                                        } else {
                                            ToastUtil.create().showToast(databean.getMessage());
                                        }
                                    }
                                }
                            });
                        } else {
                            ViewUtil.create().show((Activity) mContext);
                            // Any commentType other than "1" comes here, including null from the
                            // second constructor, and sends the reply fields given at
                            // construction.
                            RequestUtil.create().sendReplyComment(reply_id, to_uid, newsId, com_id, content, new BaseDataCallBack<NormalCommentEntity>() {
                                @Override
                                public void getData(BaseEntity<NormalCommentEntity> databean) {
                                    ViewUtil.create().dismiss();
                                    if (databean != null) {
                                        if (databean.getCode() == 0) {
                                            if ("2".equals(commentType) || "3".equals(commentType)) {
                                                ToastUtil.create().showToast("回复成功");
                                            } else {
                                                ToastUtil.create().showToast("评论成功");
                                            }
                                            mEtInput.setText("");
                                            CommentSuccessEvent successEvent = new CommentSuccessEvent(databean.getData(), commentType);
                                            EventBus.getDefault().post(successEvent);
                                            dismiss();
                                        } else {
                                            ToastUtil.create().showToast(databean.getMessage());
                                        }
                                    }
                                }
                            });
                        }
                    }
                    return true;
                }
                // Other editor actions return false so the default IME handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_commont;
    }

    /**
     * Reads the text through a fresh lookup by id instead of mEtInput, and returns it untrimmed.
     */
    public String getComment() {
        EditText et_input = findViewById(R.id.et_input);
        return et_input.getText().toString();
    }
}
