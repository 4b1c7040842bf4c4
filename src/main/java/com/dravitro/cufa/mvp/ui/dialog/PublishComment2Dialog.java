/*
 * Runs a bottom-anchored comment input that switches between the soft keyboard and a FaceView
 * emoji panel. currentState records the active mode, and the face icon toggles between the modes.
 * The panel's send button, the keyboard's send action and custom faces all call sendMessage.
 * sendMessage writes the text into the shared request map and posts it through RequestUtil. A
 * successful reply posts CommentApplySuccessEvent and closes the dialog. Any other close posts the
 * unsent text as a PublishTextEvent.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.data.event.CommentApplySuccessEvent;
import com.dravitro.cufa.data.event.LiveButtonIsVisEvent;
import com.dravitro.cufa.data.event.PublishTextEvent;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FaceView;
import com.dravitro.cufa.view.InputEditText;
import com.tencent.qcloud.uikit.common.component.face.Emoji;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;
import com.tencent.qcloud.uikit.common.utils.UIUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PublishComment2Dialog extends BaseDialog {
    private InputEditText mEtInput;
    private Context mContext;
    private ImageView iv_face;
    private RelativeLayout moreGroup;
    private FaceView faceView;
    /**
     * Input modes: -1 means neither the keyboard nor the panel, 0 means the keyboard, and 1 means
     * the emoji panel.
     */
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_FACE_INPUT = 1;
    private int currentState;
    /**
     * True only while the trimmed text is non-empty. The panel's send button checks it.
     */
    private boolean sendAble;
    /**
     * Set just before a successful close, so that dismiss skips posting the unsent text.
     */
    private boolean isPublishSuccess = false;
    /**
     * Request parameters. initView and initDatas read them, and sendMessage adds "content". The
     * constructor replaces this map with the caller's, which must therefore not be null.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    public PublishComment2Dialog(@NonNull Context context, HashMap<String, String> hashMap) {
        super(context);
        this.hashMap = hashMap;
    }

    @Override
    protected void initView() {
        super.initView();
        mEtInput = findViewById(R.id.et_input);
        mEtInput.setOnKeyBoardHideListener(new InputEditText.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide() {
                mEtInput.clearFocus();
            }
        });
        iv_face = findViewById(R.id.iv_face);
        // With a "comment_name" entry the hint becomes a reply to that name. Otherwise the layout
        // hint is kept.
        if (!TextUtils.isEmpty(hashMap.get("comment_name"))) {
            mEtInput.setHint("回复@" + hashMap.get("comment_name"));
        }
        moreGroup = findViewById(R.id.rl_more_groups);
        faceView = findViewById(R.id.face_view);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        moreGroup.setVisibility(View.GONE);
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only text such as "   " leaves sendAble false.
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendAble = true;
                } else {
                    sendAble = false;
                }
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send action is always consumed, even when a fast click or blank text stops
                // it. Other actions return false, so the input keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!ClickUtil.isFastClick() && !TextUtils.isEmpty(mEtInput.getText().toString().trim())) {
                        sendMessage();
                    }
                    return true;
                }
                return false;
            }

        });
        mEtInput.setFocusable(true);
        mEtInput.setFocusableInTouchMode(true);
        mEtInput.requestFocus();
        // Returning false lets the EditText still handle the touch, for example to move the
        // cursor, after the switch to the keyboard.
        mEtInput.setOnTouchListener((View v, MotionEvent event) -> {
            showSoftInput();
            return false;
        });
        if (!TextUtils.isEmpty(hashMap.get("content"))) {
            mEtInput.setText(hashMap.get("content"));
        }

        // The dialog opens in face mode with the panel showing.
        showFaceViewGroup();
        currentState = STATE_FACE_INPUT;

        InputMethodManager imm = (InputMethodManager) mEtInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示软键盘
        imm.showSoftInput(mEtInput, 0);

        // From face mode, a tap hides the panel and shows the keyboard. From any other mode, it
        // opens the panel and sets face mode.
        iv_face.setOnClickListener(view -> {
            // From STATE_FACE_INPUT, a tap hides the panel and shows the keyboard. From any other
            // state it opens the panel and sets FACE.
            if (currentState == STATE_FACE_INPUT) {
                currentState = STATE_NONE_INPUT;
                moreGroup.setVisibility(View.GONE);
                showSoftInput();
            } else {
                showFaceViewGroup();
                currentState = STATE_FACE_INPUT;
            }
        });
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            // Anchors the dialog to the bottom of the screen and applies the PictureDialog
            // animation. The null check skips this when there is no window.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    /**
     * showFaceViewGroup sets the keyboard icon, so this resets the icon to the face image to match
     * keyboard mode.
     */
    private void showSoftInput() {
        currentState = STATE_SOFT_INPUT;
        iv_face.setImageResource(R.drawable.bottom_action_face_normal);
        mEtInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtInput, 0);
        moreGroup.setVisibility(View.GONE);
    }

    /**
     * Closes both the keyboard and the panel, leaving mode -1.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        mEtInput.clearFocus();
        moreGroup.setVisibility(View.GONE);
        currentState = STATE_NONE_INPUT;
    }

    private void showFaceViewGroup() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        iv_face.setImageResource(R.drawable.bottom_action_face_keyboard);
        moreGroup.setVisibility(View.VISIBLE);
        // Posts LiveButtonIsVisEvent with -1 each time the panel opens.
        EventBus.getDefault().post(new LiveButtonIsVisEvent(-1));
        mEtInput.requestFocus();
        // Each call installs fresh listeners, replacing those from the previous opening.
        faceView.setOnSendClickListener(new FaceView.OnSendClickListener() {
            @Override
            public void onSendClick() {
                // When Preferences.isAnony() returns false, the login screen opens instead of
                // sending.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(getContext(), false);
                } else {
                    // Empty text shows a toast. Text that is non-empty but all whitespace passes
                    // this check and then fails sendAble, so nothing happens.
                    if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                        UIUtils.toastLongMessage("请输入内容后发送");
                    } else {
                        if (sendAble) {
                            sendMessage();
                        }
                    }
                }
            }
        });
        faceView.setListener(new FaceView.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                int curIdx = mEtInput.getSelectionStart();
                Editable editable = mEtInput.getText();

                // At cursor 0 there is nothing to delete. getSelectionStart gives -1 when there is
                // no selection, which this check also catches.
                if (curIdx <= 0) {
                    return;
                }
                // 光标前是完整表情时整体删除，否则只删一个字符
                boolean isDelete = false;
                if (editable.charAt(curIdx - 1) == ']') {
                    // Scans back to the nearest '['. For "x[ab]" with the cursor at 5, it finds
                    // '[' at 1 and tests "[ab]". The scan stops at that first '[' whether or not
                    // FaceManager accepts the text.
                    int editIndex = curIdx - 2;
                    while (editIndex >= 0) {
                        if (editable.charAt(editIndex) == '[') {

                            String tmpStr = editable.subSequence(editIndex, curIdx).toString();
                            if (FaceManager.isFaceChar(tmpStr)) {
                                isDelete = true;
                                editable.delete(editIndex, curIdx);
                            }
                            break;
                        }
                        editIndex--;
                    }
                }
                if (!isDelete) {

                    // Reached when no face text was removed, so only the single character before
                    // the cursor is deleted.
                    editable.delete(curIdx - 1, curIdx);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int curIdx = mEtInput.getSelectionStart();
                Editable editable = mEtInput.getText();
                final String emojiFilter = emoji.getFilter();
                // Inserts the emoji's filter text at the cursor. handlerEmojiText then re-renders
                // the whole text.
                editable.insert(curIdx, emojiFilter);
                FaceManager.handlerEmojiText(mEtInput, editable.toString());
            }

            @Override
            public void onCustomFaceClick(int item, Emoji myExpression) {
                // Sends the current input as it stands. item and myExpression are not used, and
                // sendAble is not checked.
                sendMessage();
            }
        });

    }

    private void sendMessage() {
        // Overwrites any prefilled "content" entry in the shared map with the current text.
        hashMap.put("content", mEtInput.getText().toString());
        RequestUtil.create().publishComment(hashMap, entitys -> {
            // Runs on every reply, including a null one.
            ViewUtil.create().dismiss();
            if (entitys != null) {
                if (entitys.getCode() == 0) {
                    // Clearing the text also resets sendAble through the text watcher.
                    mEtInput.setText("");
                    CommentApplySuccessEvent event = new CommentApplySuccessEvent();
                    if (!TextUtils.isEmpty(hashMap.get("comment_id"))) {
                        event.setComment_id(hashMap.get("comment_id"));
                    }
                    EventBus.getDefault().post(event);
                    // Must be set before dismiss, otherwise dismiss would post the text as unsent.
                    isPublishSuccess = true;
                    PublishComment2Dialog.this.dismiss();
                } else {
                    // A non-zero code keeps the dialog open and shows the server's message.
                    ToastUtil.create().showToast(entitys.getMessage());
                }
            }
        });

    }

    @Override
    public void dismiss() {
        // Releases the face view first. The unsent text is posted next, so the draft reaches
        // listeners before the dialog closes.
        faceView.destory();
        if (!isPublishSuccess) {
            PublishTextEvent event = new PublishTextEvent();
            event.setCommentText(mEtInput.getText().toString());
            EventBus.getDefault().post(event);
        }
        super.dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_video_commont;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }
}
