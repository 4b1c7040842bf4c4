package com.geetest.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.geetest.sdk.dialog.views.DialogSize;
import com.geetest.sdk.dialog.views.GT3GtWebView;

/**
 * 创建一个BaseDialog类(自己定义的),作为所有Dialog的父类
 */

public abstract class BaseDialog2 extends Dialog {
    private View dialogView;

    public BaseDialog2(@NonNull Context context) {
        super(context, R.style.gt3_dialog_style);
    }

    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = createView(LayoutInflater.from(getContext()));

        // The dialog shows the view from setDialogView, so it must be set before the first show;
        // createView's result only reaches onViewCreated.
        this.setContentView(dialogView);

        if (dialogView instanceof GT3GtWebView) {
            // Size is applied only when the web view already carries layout params.
            if (dialogView != null && dialogView.getLayoutParams() != null) {
                ViewGroup.LayoutParams params = dialogView.getLayoutParams();
                params.width = DialogSize.WIDTH;
                params.height = DialogSize.HEIGHT;
                dialogView.setLayoutParams(params);
            }
        }

        // 子类初始化views对象
        onViewCreated(contentView);
    }

    @Override
    public void show() {
        super.show();
        // Runs on every show, after the first show has already run onCreate.
        initViews();
    }

    /**
     * createView() 创建的视图的回调，子类可按需覆写
     * @param view
     */
    protected void onViewCreated(View view){}

    protected abstract View createView(LayoutInflater inflater);

    protected abstract void initViews();
}
