/*
 * A bottom chat input popup that switches between the soft keyboard and an emoji panel, a
 * FaceFragment placed into more_groups. It hands built MessageInfo objects to the
 * OnSendMessageClick callback. Text can be sent three ways: the IME send action, the send button
 * and the panel's send. All three check the same conditions in the same order:
 * Preferences.isAnony() must be true or LoginActivity opens, the raw text must be non-empty, and
 * sendAble must be set. afterTextChanged keeps sendAble up to date. currentState records which
 * input is showing and drives the face-button toggle. The popup never clears its own text after
 * sending; callers use clearText.
 */
package com.dravitro.cufa.mvp.ui.popwindow;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.common.component.face.Emoji;
import com.tencent.qcloud.uikit.common.component.face.FaceFragment;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;
import com.tencent.qcloud.uikit.common.utils.UIUtils;

/**
 * 聊天输入界面，负责文字、表情的切换。
 */
public class CustomWebChatBottomPopup extends BottomPopupView implements TextWatcher, View.OnClickListener {

    /**
     * Input states: -1 means nothing is open, 0 means the keyboard and 1 means the emoji panel.
     * Only the face-button branch of onClick reads them.
     */
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_FACE_INPUT = 1;

    private Context mContext;

    private EditText mChatMessageInput;
    private ImageView mFaceBtn;
    private Button mSendBtn;
    private FragmentManager fragmentManager;
    private FaceFragment faceFragment;
    private RelativeLayout mMoreGroups;

    /**
     * Starts at 0, the int default, which equals STATE_SOFT_INPUT, so the first face-button tap
     * opens the panel.
     */
    private int currentState;

    private OnSendMessageClick mOnSendMessageClick;

    /**
     * True only when the trimmed text is non-empty. The send paths' empty check does not trim, so
     * "   " passes that check and is then silently skipped here.
     */
    private boolean sendAble;
    private int lastMsgLineCount;

    /**
     * The callback may be null; every send site checks it before calling.
     */
    public CustomWebChatBottomPopup(Context context, OnSendMessageClick onSendMessageClick) {
        super(context);
        mContext = context;
        mOnSendMessageClick = onSendMessageClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mChatMessageInput = findViewById(R.id.chat_message_input);
        mFaceBtn = findViewById(R.id.face_btn);
        mSendBtn = findViewById(R.id.send_btn);
        mMoreGroups = findViewById(R.id.more_groups);

        mFaceBtn.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);

    }

    @Override
    protected void onShow() {
        super.onShow();

        // Listeners are attached in onShow, after onCreate has looked up the views they use.
        mChatMessageInput.addTextChangedListener(this);
        mChatMessageInput.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showSoftInput();
                // Returning false lets the EditText still handle the touch normally, placing the
                // cursor and taking focus, after the keyboard is requested.
                return false;
            }
        });
        mChatMessageInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        mChatMessageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The login check comes before the empty check, so a user without a session is
                    // sent to login even with text typed.
                    if (!Preferences.isAnony()){
                        LoginActivity.start(mContext, false);
                        return true;
                    }
                    if (TextUtils.isEmpty(mChatMessageInput.getText().toString())) {
                        UIUtils.toastLongMessage("请输入内容后发送");
                        return true;
                    }

                    // When sendAble is false nothing is sent, but true is still returned so the
                    // IME action is consumed.
                    if (sendAble) {
                        if (mOnSendMessageClick != null) {
                            mOnSendMessageClick.OnSendMessage(MessageInfoUtil.buildTextMessage(mChatMessageInput.getText().toString()));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Focus is requested before asking the InputMethodManager to show the keyboard, and the emoji
     * panel is hidden so only one input is visible at a time.
     */
    private void showSoftInput() {
        currentState = STATE_SOFT_INPUT;
        mFaceBtn.setImageResource(R.drawable.bottom_action_face_normal);

        mChatMessageInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mChatMessageInput, 0);
        mMoreGroups.setVisibility(View.GONE);

    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mChatMessageInput.getWindowToken(), 0);
        mChatMessageInput.clearFocus();

        mMoreGroups.setVisibility(View.GONE);
        currentState = STATE_NONE_INPUT;
    }

    private void showFaceViewGroup() {
        if (fragmentManager == null) {
            // The FragmentManager comes from casting mContext, so this popup must be built with an
            // Activity context. The manager and FaceFragment are created once and reused on later
            // openings.
            fragmentManager = ((Activity) mContext).getFragmentManager();
        }
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }
        // hideSoftInput also hides more_groups and resets currentState, so the panel is made
        // visible only after it returns. Refocusing the input keeps a cursor for emoji insertion
        // and deletion.
        hideSoftInput();
        mMoreGroups.setVisibility(View.VISIBLE);

        mChatMessageInput.requestFocus();

        // Both listeners are set again on every opening. This send path applies the same checks as
        // the IME action and the send button.
        faceFragment.setOnSendClickListener(new FaceFragment.OnSendClickListener() {
            @Override
            public void onSendClick() {
                if (!Preferences.isAnony()){
                    LoginActivity.start(mContext, false);
                    return;
                }
                if (TextUtils.isEmpty(mChatMessageInput.getText().toString())) {
                    UIUtils.toastLongMessage("请输入内容后发送");
                    return;
                }

                if (sendAble) {
                    if (mOnSendMessageClick != null) {
                        mOnSendMessageClick.OnSendMessage(MessageInfoUtil.buildTextMessage(mChatMessageInput.getText().toString()));
                    }
                }
            }
        });
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {

            @Override
            public void onEmojiDelete() {
                int index = mChatMessageInput.getSelectionStart();
                Editable editable = mChatMessageInput.getText();

                boolean isDeleted = false;
                // With the cursor at the start there is nothing before it, so nothing is deleted.
                if (index <= 0) {
                    return;
                }
                // Example: text "ab[xy]" with the cursor at 6. The char at 5 is ']', so the loop
                // scans back to the nearest '[' at 2. If FaceManager.isFaceChar accepts "[xy]",
                // all four chars are removed. Otherwise, or when no '[' exists, only the ']' is
                // deleted.
                if (editable.charAt(index - 1) == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            String faceChar = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(faceChar)) {
                                editable.delete(i, index);
                                isDeleted = true;
                            }
                            break;
                        }
                    }
                }
                if (!isDeleted) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int index = mChatMessageInput.getSelectionStart();
                Editable editable = mChatMessageInput.getText();
                // The emoji's filter text is inserted at the selection start.
                // FaceManager.handlerEmojiText is then applied to the full text.
                editable.insert(index, emoji.getFilter());

                FaceManager.handlerEmojiText(mChatMessageInput, editable.toString());
            }

            @Override
            public void onCustomFaceClick(int faceIndex, Emoji emoji) {
                if (mOnSendMessageClick != null) {
                    // Custom faces are sent immediately as their own message, without the login,
                    // empty-text or sendAble checks.
                    mOnSendMessageClick.OnSendMessage(MessageInfoUtil.buildCustomFaceMessage(faceIndex, emoji.getFilter()));
                }
            }

        });

        // commitAllowingStateLoss lets the replace go through even after the Activity has saved
        // its state, where commit would throw.
        fragmentManager.beginTransaction().replace(R.id.more_groups, faceFragment).commitAllowingStateLoss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text longer than the configured maximum is cut. With a maximum of 10 and 12 chars typed,
        // the first 10 are kept. The setText call runs this method again on the 10 chars, and that
        // second run updates sendAble.
        if (s.length() > TUIKit.getBaseConfigs().getMaxInputTextLength()) {
            mChatMessageInput.setText(s.subSequence(0, TUIKit.getBaseConfigs().getMaxInputTextLength()));
            UIUtils.toastLongMessage("已达最大消息长度");
            return;
        }
        if (!TextUtils.isEmpty(s.toString().trim())) {
            sendAble = true;
            if (mChatMessageInput.getLineCount() != lastMsgLineCount) {
                lastMsgLineCount = mChatMessageInput.getLineCount();
            }
        } else {
            sendAble = false;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_web_chat;
    }

    public String getComment() {
        EditText et_input = findViewById(R.id.et_input);
        return et_input.getText().toString();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.face_btn) {
            // When the panel is open, a tap only hides it and does not reopen the keyboard. The
            // state is set after showFaceViewGroup because its call to hideSoftInput resets
            // currentState to none.
            if (currentState == STATE_FACE_INPUT) {
                currentState = STATE_NONE_INPUT;
                mMoreGroups.setVisibility(View.GONE);
            } else {
                showFaceViewGroup();
                currentState = STATE_FACE_INPUT;
            }

        } else if (v.getId() == R.id.send_btn) {
            // Same login-then-empty checks as the IME send action; here sendAble and the callback
            // are tested in one condition.
            if (!Preferences.isAnony()){
                LoginActivity.start(mContext, false);
                return;
            }
            if (TextUtils.isEmpty(mChatMessageInput.getText().toString())) {
                UIUtils.toastLongMessage("请输入内容后发送");
                return;
            }

            if (sendAble && mOnSendMessageClick != null) {
                mOnSendMessageClick.OnSendMessage(MessageInfoUtil.buildTextMessage(mChatMessageInput.getText().toString()));
            }

        } else if (v.getId() == R.id.ll_content) {
            hideSoftInput();
        }
    }

    /**
     * The null check covers calls made before onCreate has bound the input view.
     */
    public void clearText() {
        if (mChatMessageInput !=null) {
            mChatMessageInput.setText("");
        }
    }

    /**
     * Implemented by the host to actually send the message. It receives text messages built by
     * MessageInfoUtil.buildTextMessage and custom-face messages built by buildCustomFaceMessage.
     */
    public interface OnSendMessageClick {
        void OnSendMessage(MessageInfo messageInfo);
    }
}
