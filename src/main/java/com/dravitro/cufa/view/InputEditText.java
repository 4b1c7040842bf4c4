/*
 * EditText that calls a listener when the back key is released before the input method consumes
 * it, which is the key press that closes the soft keyboard. The event still goes on to the default
 * handling afterwards.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * An input that reports the back key that closes the soft keyboard.
 */
public class InputEditText extends AppCompatEditText {

    private OnKeyBoardHideListener mOnKeyBoardHideListener;

    public InputEditText(Context context) {
        super(context);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        mOnKeyBoardHideListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one back press notifies once rather than on both key down and
        // key up. With no listener set, nothing extra happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mOnKeyBoardHideListener != null) {
            mOnKeyBoardHideListener.onKeyHide();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnKeyBoardHideListener {
        void onKeyHide();
    }
}
