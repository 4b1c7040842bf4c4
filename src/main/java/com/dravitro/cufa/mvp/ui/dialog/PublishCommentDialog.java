/*
 * A bottom-anchored dialog for writing a comment or reply, where the soft keyboard and an emoji
 * panel take turns. The caller's hashMap holds the request: "comment_name" sets a reply hint,
 * "content" fills the field in advance, and "comment_id" is copied into the success event.
 * sendMessage writes the typed text into "content" and posts the map. A response with code 0 posts
 * CommentApplySuccessEvent, records success and dismisses. Any other dismissal posts a
 * PublishTextEvent that carries the unsent text. The listeners share currentState, sendAble and
 * isPublishSuccess.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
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

public class PublishCommentDialog extends BaseDialog {

    private InputEditText mEtInput;
    private ImageView iv_face;


    /**
     * Recomputed after every edit and true only when the trimmed text is non-empty; only the face
     * panel's send button checks it.
     */
    private boolean sendAble;
    /**
     * Holds one of the STATE_ constants below. It starts at the int default 0, which equals
     * STATE_SOFT_INPUT, so the first face-button tap opens the panel.
     */
    private int currentState;
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_FACE_INPUT = 1;

    private RelativeLayout moreGroup;
    private FaceView faceView;

    /**
     * Set only after a response with code 0; dismiss() reads it to decide whether the unsent text
     * is posted back.
     */
    private boolean isPublishSuccess = false;

    /**
     * The constructor replaces this map with the caller's own map, so "content" is written into
     * the caller's object. It must be non-null because initView and initDatas call get on it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private Context mContext;


    public PublishCommentDialog(@NonNull Context context, HashMap<String, String> hashMap) {
        super(context, R.style.inputDialog);
        this.hashMap = hashMap;
    }

    @Override
    protected void initView() {
        super.initView();
        mEtInput = findViewById(R.id.et_input);
        // Clearing focus when the keyboard is closed removes the caret from the field.
        mEtInput.setOnKeyBoardHideListener(new InputEditText.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide() {
                mEtInput.clearFocus();
            }
        });
        iv_face = findViewById(R.id.iv_face);
        // The reply hint is applied only when a name is present; otherwise the layout's own hint
        // stays.
        if (!TextUtils.isEmpty(hashMap.get("comment_name"))) {
            mEtInput.setHint("回复@" + hashMap.get("comment_name"));
        }
        moreGroup = findViewById(R.id.rl_more_groups);
        faceView = findViewById(R.id.face_view);

    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The emoji panel starts hidden, so the dialog opens in keyboard mode.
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
                // Text made only of whitespace counts as empty here.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    sendAble = true;
                } else {
                    sendAble = false;
                }
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send key is always consumed (returns true), even when a fast repeat click or
                // empty text skips the send. Other editor actions return false and get default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!ClickUtil.isFastClick()) {
                        if (!TextUtils.isEmpty(mEtInput.getText().toString().trim())) {
                            sendMessage();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        mEtInput.setFocusable(true);
        mEtInput.setFocusableInTouchMode(true);
        mEtInput.requestFocus();
        // Touching the field switches back to keyboard mode. Returning false lets the EditText
        // still handle the touch itself, such as placing the caret.
        mEtInput.setOnTouchListener((v, event) -> {
            showSoftInput();
            return false;
        });

        // The field is filled before the keyboard is requested.
        if (!TextUtils.isEmpty(hashMap.get("content"))) {
            mEtInput.setText(hashMap.get("content"));
        }

        ((InputMethodManager) mEtInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEtInput, 0);

        iv_face.setOnClickListener(v -> {
            // Toggles modes. The -1 written here is replaced at once, because showSoftInput sets
            // STATE_SOFT_INPUT.
            if (currentState == STATE_FACE_INPUT) {
                currentState = -1;
                moreGroup.setVisibility(View.GONE);
                showSoftInput();
            } else {
                showFaceViewGroup();
                // The state is set here because showFaceViewGroup itself does not set it.
                currentState = STATE_FACE_INPUT;
            }
        });
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        // getWindows is passed a window that may be null, so nothing is configured in that case.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    /**
     * 显示软件盘
     */
    private void showSoftInput() {
        // Sets keyboard mode, restores the face icon and hides the panel last, so the panel and
        // the keyboard never show together.
        currentState = STATE_SOFT_INPUT;
        iv_face.setImageResource(R.drawable.bottom_action_face_normal);
        mEtInput.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(mEtInput, 0);
        //弹出软键盘以后肯定是要把FaceView给隐藏的，否则就是软键盘和表情同时出现了
        moreGroup.setVisibility(View.GONE);
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        // Public entry that closes both input modes and leaves currentState at STATE_NONE_INPUT.
        mEtInput.clearFocus();
        moreGroup.setVisibility(View.GONE);
        currentState = STATE_NONE_INPUT;
    }

    /**
     * Hides the keyboard, switches the icon to the keyboard glyph and shows the panel. Each call
     * registers the panel's send and emoji listeners again.
     */
    private void showFaceViewGroup() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);

        iv_face.setImageResource(R.drawable.bottom_action_face_keyboard);
        moreGroup.setVisibility(View.VISIBLE);
        //将按钮的可见隐藏掉
        EventBus.getDefault().post(new LiveButtonIsVisEvent(STATE_NONE_INPUT));
        mEtInput.requestFocus();

        faceView.setOnSendClickListener(new FaceView.OnSendClickListener() {
            @Override
            public void onSendClick() {

                // When Preferences.isAnony() returns false, LoginActivity opens and nothing is
                // sent.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(getContext(), false);
                    return;
                }

                // This check is untrimmed, so text made only of spaces skips the toast. Because
                // sendAble is false for it, nothing is sent either.
                if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                    UIUtils.toastLongMessage("请输入内容后发送");
                } else {
                    if (sendAble) {
                        sendMessage();
                    }
                }
            }
        });
        faceView.setListener(new FaceView.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                //删除图片和文字
                int index = mEtInput.getSelectionStart();
                Editable editable = mEtInput.getText();

                // With the caret at the start there is nothing to delete.
                if (index <= 0) return;
                // For example, with "a[xy]" and the caret at 5, the char at 4 is ']'. The scan
                // finds '[' at 1 and takes "[xy]". If FaceManager recognises it, range 1..5 is
                // removed and "a" is left. The scan stops at the first '[' whether or not it
                // matches.
                boolean isFaceText = false;
                //判断删除文字还是图片
                if (editable.charAt(index - 1) == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            String faceText = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(faceText)) {
                                editable.delete(i, index);
                                isFaceText = true;
                            }
                            break;
                        }
                    }
                }

                // Fallback: removes the single character before the caret.
                if (!isFaceText) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int index = mEtInput.getSelectionStart();
                Editable edit = mEtInput.getText();
                // Inserts the emoji's filter text at the caret. The next line renders the whole
                // text again so the inserted code shows as an image.
                edit.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(mEtInput, edit.toString());

            }

            /**
             * 点击表情发送时
             * @param id
             * @param emoji
             */
            @Override
            public void onCustomFaceClick(int id, Emoji emoji) {
                // Sends whatever the field holds; the id and emoji arguments are not used.
                sendMessage();

            }
        });

    }

    private void sendMessage() {

        // The untrimmed text is stored in the shared map, so it stays there even if the request
        // fails.
        hashMap.put("content", mEtInput.getText().toString());
        RequestUtil.create().publishComment(hashMap, entity -> {
            // ViewUtil's dismiss runs before the outcome is checked. A null entity then does
            // nothing further.
            ViewUtil.create().dismiss();
            if (entity != null) {
                if ((entity.getCode() == 0)) {
                    // The field is cleared before dismiss(), so no text remains afterwards.
                    mEtInput.setText("");
                    CommentApplySuccessEvent commentApplySuccessEvent = new CommentApplySuccessEvent();
                    // comment_id is copied into the event only when the map has a non-empty value
                    // for it.
                    if (!TextUtils.isEmpty(hashMap.get("comment_id"))) {
                        commentApplySuccessEvent.setComment_id(hashMap.get("comment_id"));
                    }
                    EventBus.getDefault().post(commentApplySuccessEvent);

                    // This must come before dismiss(), or the override would also post the text as
                    // unsent.
                    isPublishSuccess = true;
                    dismiss();
                } else {
                    ToastUtil.create().showToast(entity.getMessage());
                }

            }
        });
    }


    @Override
    public void dismiss() {
        // The unsent text is read and posted before super.dismiss() closes the dialog.
        faceView.destory();
        if (!isPublishSuccess) {
            PublishTextEvent publishTextEvent = new PublishTextEvent();
            publishTextEvent.setCommentText(mEtInput.getText().toString());
            EventBus.getDefault().post(publishTextEvent);
        }
        super.dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_video_commont;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }
}
