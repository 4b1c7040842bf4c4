/*
 * A congratulation dialog that shows how many days in a row the user has signed in and closes when
 * the finish icon is tapped.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.util.TextUtil;

public class SignSuccessDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private ImageView ivFinish;
    private TextView tvSignDays;

    public SignSuccessDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_sign_success;
    }

    @Override
    protected float getDialogWith() {
        return 0.8f;
    }

    @Override
    protected void initView() {
        super.initView();
        ivFinish = findViewById(R.id.iv_finish);
        tvSignDays = findViewById(R.id.tv_sign_days);

    }

    /**
     * Writes the day count into the format "已连续签到%s天", so "7" becomes "已连续签到7天". It uses
     * tvSignDays, which is set in initView, so this must be called after initView has run.
     */
    public void setSignDays(String signDays) {
        TextUtil.setText(tvSignDays, String.format("已连续签到%s天", signDays));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        ivFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                // The finish icon is the only registered click target, so this is the only way the
                // dialog's own views close it.
                dismiss();
                break;
        }
    }
}
