package com.dravitro.cufa.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.dravitro.cufa.R;

/**
 * Dialog built on first show: onCreate sets the layout from getContentView, sizes the window
 * (getWindows, getDialogWith of the screen width), then runs initView, initDatas and initEvents.
 * Views found in initView can therefore only be used after show().
 * <p>
 * Subclasses report a choice through onClickCallback, or a picked value through
 * onContentClickCallback.
 */
public abstract class BaseDialog extends Dialog {
    protected OnClickCallback onClickCallback;
    protected OnContentClickCallback onContentClickCallback;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.tasksign_dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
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

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public void setOnContentClickCallback(OnContentClickCallback onContentClickCallback) {
        this.onContentClickCallback = onContentClickCallback;
    }

    public interface OnClickCallback {
        void onClickType(int clickType);
    }

    public interface OnContentClickCallback {
        void onContetClick(String content);
    }
}
