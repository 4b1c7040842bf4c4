/*
 * A bottom sheet for choosing camera or album, which reports the choice to the inherited
 * onClickCallback as one of three int constants. getWindows places the window at the bottom with
 * the PictureDialog animation. Each exit path closes the sheet before calling the callback. Both
 * cancel views and the back key report SELECT_CANCEL, so the caller hears about a cancel through
 * any of them.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

/**
 * 相册、相机选择的dialog
 */
public class PictureChooseDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The values run 1, 2, 3 in order (photo, album, cancel); callers compare the callback
     * position against these constants.
     */
    public static final int SELECT_PHOTO = 1;
    public static final int SELECT_ALUBM = SELECT_PHOTO + 1;
    public static final int SELECT_CANCEL = SELECT_ALUBM + 1;

    private TextView mTvPhoto;
    private TextView mTvAlubm;
    private TextView mTvCancel;
    private RelativeLayout fl_cancel;

    public PictureChooseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_picture_choose;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        // The window is checked for null before use, so with no window the gravity and animation
        // are skipped.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mTvPhoto = findViewById(R.id.tv_photo);
        mTvAlubm = findViewById(R.id.tv_alubm);
        mTvCancel = findViewById(R.id.tv_cancel);
        fl_cancel = findViewById(R.id.fl_cancel);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvPhoto.setOnClickListener(this);
        mTvAlubm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        fl_cancel.setOnClickListener(this);
        // Back is handled here so that it reports SELECT_CANCEL as well as closing. Testing
        // repeatCount 0 makes a held key report only once. Returning true consumes the key, so the
        // dialog's own back handling does not run as well.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    PictureChooseDialog.this.dismiss();

                    if (onClickCallback != null) {
                        onClickCallback.onClickType(SELECT_CANCEL);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_alubm:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_ALUBM);
                }
                break;
            case R.id.tv_photo:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_PHOTO);
                }
                break;
            // The outer cancel area and the cancel text share one path and report the same value.
            case R.id.fl_cancel:
            case R.id.tv_cancel:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_CANCEL);
                }
                break;
        }
    }
}
