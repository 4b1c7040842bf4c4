/*
 * A bottom-anchored dialog for writing a comment, where the user either types with the keyboard or
 * picks emoji from a face panel, and then posts. The constructor's type picks both the theme and
 * the starting mode: 0 focuses the editor and shows the keyboard, and any other value opens the
 * face panel. currentState records whether the keyboard, the face panel or neither is showing.
 * showSoftInput, hideSoftInput and the tap on iv_face set it and show or hide moreGroup. The
 * caller's map supplies reply_name, content, post_id and reply_id and must not be null. Every
 * dismiss posts a PostCommentEvent carrying the current text, so an unsent draft can be handed
 * back to the caller.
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
import com.dravitro.cufa.data.event.PostCommentEvent;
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * type 为 0 时打开软键盘输入，否则打开表情面板
 */
public class PostCommentDialog extends BaseDialog {
    /**
     * 0 means keyboard mode. The same value also chose inputDialog rather than tasksign_dialog as
     * the theme in the constructor.
     */
    private final int type;
    private Context mContext;
    private InputEditText mEtInput;
    private RelativeLayout moreGroup;
    private FaceView faceView;
    /**
     * Recomputed on every text change; the face panel's send button needs it to be true.
     */
    private boolean sendAble;
    private ImageView iv_face;
    /**
     * These constants are the values currentState takes. Only showSoftInput sets STATE_SOFT_INPUT,
     * and the callers of showFaceViewGroup set STATE_FACE_INPUT.
     */
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_FACE_INPUT = 1;
    //当前状态
    private int currentState;
    /**
     * Stored by reference, so the content written by sendMessage also lands in the caller's map.
     */
    private HashMap<String, String> hashMap;
    /**
     * Set only after a successful post, and passed on in the PostCommentEvent that dismiss sends.
     */
    private boolean isPublishSuccess;

    public PostCommentDialog(@NonNull Context context, int type, HashMap<String, String> map) {
        // The theme has to be picked in the super call, before any field is assigned.
        super(context, type == 0 ? R.style.inputDialog : R.style.tasksign_dialog);
        isPublishSuccess = false;
        mContext = context;
        this.hashMap = map;
        this.type = type;
    }


    @Override
    protected void initView() {
        super.initView();
        mEtInput = findViewById(R.id.et_input);
        iv_face = findViewById(R.id.iv_face);
        moreGroup = findViewById(R.id.rl_more_groups);
        faceView = findViewById(R.id.face_view);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        if (type == 0) {
            mEtInput.setFocusable(true);
            mEtInput.setFocusableInTouchMode(true);
            mEtInput.requestFocus();
            showSoftInput();
        } else {
            // showFaceViewGroup does not set currentState itself, so it is set here after the
            // panel is shown.
            mEtInput.clearFocus();
            moreGroup.setVisibility(View.VISIBLE);
            showFaceViewGroup();
            currentState = STATE_FACE_INPUT;
        }
        mEtInput.setOnKeyBoardHideListener(new InputEditText.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide() {
                // Only focus is cleared here; currentState keeps its previous value when the
                // keyboard hides this way.
                mEtInput.clearFocus();
            }
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, text of three spaces trims to empty and leaves sendAble false.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    sendAble = true;
                } else {
                    sendAble = false;
                }
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send action is always consumed (true), even when it is skipped as a fast
                // repeat or as blank text, so the keyboard does nothing further with it.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!ClickUtil.isFastClick() && !TextUtils.isEmpty(mEtInput.getText().toString().trim())) {
                        sendMessage();
                    }
                    return true;
                }
                return false;
            }
        });
        // Any touch on the editor switches back to keyboard mode. Returning false lets the
        // EditText still handle the touch, for example to place the cursor.
        mEtInput.setOnTouchListener((view, motionEvent) -> {
            showSoftInput();
            return false;
        });
        if (!TextUtils.isEmpty(hashMap.get("reply_name")))
            mEtInput.setHint("回复@" + hashMap.get("reply_name"));
        // A draft handed in through the map is rendered with emoji, and the cursor is then moved
        // to the end of the draft's length.
        String content = hashMap.get("content");
        if (!TextUtils.isEmpty(content)) {
            FaceManager.handlerEmojiText(mEtInput, content);
            mEtInput.setSelection(content.length());
        }
        iv_face.setOnClickListener(view -> {
            // Tapping in face mode shows the keyboard instead, and showSoftInput then sets the
            // state to STATE_SOFT_INPUT. Tapping in any other state opens the face panel.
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
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        currentState = STATE_SOFT_INPUT;
        // The icon shows the mode the button will switch to: the face icon while the keyboard is
        // up, and the keyboard icon while the panel is up.
        iv_face.setImageResource(R.drawable.bottom_action_face_normal);
        mEtInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtInput, 0);
        // The panel is hidden so only the keyboard takes the bottom of the screen.
        moreGroup.setVisibility(View.GONE);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        mEtInput.clearFocus();
        moreGroup.setVisibility(View.GONE);
        // Unlike showSoftInput, this does not change the iv_face icon.
        currentState = STATE_NONE_INPUT;
    }


    /**
     * 显示表情界面
     */
    private void showFaceViewGroup() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        iv_face.setImageResource(R.drawable.bottom_action_face_keyboard);
        moreGroup.setVisibility(View.VISIBLE);
        // Subscribers are told through EventBus, with the value -1, each time the face panel
        // opens.
        EventBus.getDefault().post(new LiveButtonIsVisEvent(-1));
        mEtInput.requestFocus();
        faceView.setOnSendClickListener(new FaceView.OnSendClickListener() {
            @Override
            public void onSendClick() {
                // When Preferences.isAnony() returns false, the login screen opens instead of
                // sending.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(getContext(), false);
                    return;
                }
                // This check uses untrimmed text, so whitespace-only input passes it but is then
                // stopped silently by sendAble.
                if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                    ToastUtil.create().showToast("请输入内容后发送");
                    return;
                }
                if (sendAble) {
                    sendMessage();
                }
            }
        });
        faceView.setListener(new FaceView.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // Deletes a whole emoji token before the cursor when there is one. For example,
                // with text ab[xy] and the cursor at 6, the character at 5 is ']'. The scan back
                // finds '[' at 2 and tests [xy] with FaceManager.isFaceChar. If it passes,
                // characters 2 to 6 are deleted, leaving ab.
                int index = mEtInput.getSelectionStart();
                Editable editable = mEtInput.getText();
                // With the cursor at the very start there is nothing to delete.
                if (index <= 0) {
                    return;
                }
                boolean isEmojiDelete = false;
                if (editable.charAt(index - 1) == ']') {

                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            if (FaceManager.isFaceChar(editable.subSequence(i, index).toString())) {
                                editable.delete(i, index);
                                isEmojiDelete = true;
                            }
                            // The scan stops at the nearest '[' whether or not it forms a face, so
                            // tokens are never matched across more than one pair of brackets.
                            break;
                        }
                    }
                }

                // No matching face was found, so only the single character before the cursor is
                // removed.
                if (!isEmojiDelete) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int index = mEtInput.getSelectionStart();
                Editable editable = mEtInput.getText();

                // The emoji's filter text goes in at the cursor, and then the whole text is
                // re-rendered so it shows as an emoji.
                editable.insert(index, emoji.getFilter()); //插入
                FaceManager.handlerEmojiText(mEtInput, editable.toString());
            }

            @Override
            public void onCustomFaceClick(int groupIndex, Emoji emoji) {
                // A custom face sends the current text at once, without the login or empty checks
                // used by the send button.
                sendMessage();
            }
        });
    }

    private void sendMessage() {
        // The text is stored under content in the shared map before the request, so the request
        // sends it.
        hashMap.put("content", mEtInput.getText().toString());
        RequestUtil.create().commentPost(hashMap, result -> {
            // This runs for every callback, including a null result. After a null result nothing
            // else happens and the dialog stays open.
            ViewUtil.create().dismiss();
            if (result != null) {
                if (result.getCode() == 0) {
                    // The text is cleared before dismiss, so the PostCommentEvent sent on success
                    // carries empty content.
                    mEtInput.setText("");
                    CommentApplySuccessEvent commentApplySuccessEvent = new CommentApplySuccessEvent();
                    // post_id is attached only when it is present.
                    if (!TextUtils.isEmpty(hashMap.get("post_id"))) {
                        commentApplySuccessEvent.setComment_id(hashMap.get("post_id"));
                    }
                    EventBus.getDefault().post(commentApplySuccessEvent);
                    isPublishSuccess = true;
                    dismiss();
                } else {
                    ToastUtil.create().showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The face view is torn down first, on every dismiss, whether or not the post succeeded.
        faceView.destory();
        PostCommentEvent postCommentEvent = new PostCommentEvent();
        postCommentEvent.setContent(mEtInput.getText().toString());
        // reply_id is reported as the comment id, and del is always false from this dialog.
        postCommentEvent.setComment_id(hashMap.get("reply_id"));
        postCommentEvent.setPublishSuccess(isPublishSuccess);
        postCommentEvent.setDel(false);
        EventBus.getDefault().post(postCommentEvent);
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
