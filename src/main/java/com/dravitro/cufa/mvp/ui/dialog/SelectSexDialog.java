/*
 * Shows a full-width dialog at the bottom of the window with man, woman and cancel choices;
 * onClick reports 0 or 1 through BaseDialog's onClickCallback and dismisses on every tap.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

/**
 * 选择性别: 底部弹出, 回调 onClickType 0 = 男, 1 = 女.
 */
public class SelectSexDialog extends BaseDialog implements View.OnClickListener {

    public SelectSexDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_select_sex;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        // With a null window, gravity and animation stay unchanged.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        findViewById(R.id.tv_man).setOnClickListener(this);
        findViewById(R.id.tv_woman).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel, or any tap while no callback is set, reports nothing, but the dialog still
        // closes.
        if (onClickCallback != null) {
            if (id == R.id.tv_man) {
                onClickCallback.onClickType(0);
            } else if (id == R.id.tv_woman) {
                onClickCallback.onClickType(1);
            }
        }
        dismiss();
    }
}
