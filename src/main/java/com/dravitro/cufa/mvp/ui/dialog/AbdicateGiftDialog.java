/*
 * A centered dialog with two buttons, using a width factor of 0.8 from getDialogWith. The abdicate
 * button reports type 1 through the inherited onClickCallback and then closes. The receive button
 * only closes. initEvents uses the views that initView looks up, so initView must run first.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

public class AbdicateGiftDialog extends BaseDialog {

    private TextView tvAbdicate;

    private TextView tvReceive;

    public AbdicateGiftDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        super.initView();
        tvAbdicate = findViewById(R.id.tv_abdicate);
        tvReceive = findViewById(R.id.tv_receive);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        tvAbdicate.setOnClickListener(view ->
        {
            // The callback is optional. Without one, the abdicate button still dismisses the
            // dialog.
            if (onClickCallback != null) {
                onClickCallback.onClickType(1);
            }
            dismiss();
        });

        tvReceive.setOnClickListener(view ->
        {
            dismiss();
        });

    }


    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);

        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_abdicate_gift;
    }

    @Override
    protected float getDialogWith() {
        return 0.8f;
    }
}
