package com.dravitro.cufa.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.dravitro.cufa.R;

/**
 * Picker dialog base: onCreate sets the layout from getContentView, sizes the window (getWindows,
 * getDialogWith of the screen width), then runs initView, initDatas and initEvents, so the
 * subclass's views exist only after show().
 */
public abstract class BasesDialog extends Dialog {

    public BasesDialog(@NonNull Context context) {
        super(context, R.style.tasksign_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        getWindows(getWindow());
        initView();
        initDatas();
        initEvents();
    }

    protected abstract int getContentView();

    /**
     * Window width as a fraction of the screen width.
     */
    protected abstract float getDialogWith();

    protected void getWindows(Window window) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getDialogWith());
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    protected void initView() {
    }

    protected void initDatas() {
    }

    protected void initEvents() {
    }
}
