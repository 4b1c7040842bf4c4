/*
 * Shows a save-draft prompt with close, cancel and finish controls and reports the chosen button
 * through the inherited onClickCallback. initView finds the three views and initEvents makes this
 * dialog their listener, so initView has to run first. Cancel and finish both dismiss before
 * sending SELECT_CANCEL or SELECT_FINISH. The close icon only dismisses and sends nothing.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

/**
 * 保存草稿
 */
public class SaveDraftDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Codes passed to onClickType: 1 when finish is tapped, 2 when cancel is tapped.
     */
    public static final int SELECT_FINISH = 1;
    public static final int SELECT_CANCEL = 2;
    /**
     * Returned by getDialogWith. It is 0.65f unless the two-argument constructor supplies another
     * value.
     */
    private float mDialogWith = 0.65f;
    private Context mContext;
    private TextView mTvFinish, mTvCancel;
    private ImageView ivClose;

    public SaveDraftDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public SaveDraftDialog(@NonNull Context context, float dialogWith) {
        super(context);
        mContext = context;
        mDialogWith = dialogWith;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_save_draft;
    }

    @Override
    protected float getDialogWith() {
        return mDialogWith;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvFinish = findViewById(R.id.tv_finish);
        mTvCancel = findViewById(R.id.tv_cancel);
        ivClose = findViewById(R.id.iv_close);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvCancel.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view ids switched on here must match the three views found in initView. Any other id
        // falls through without effect.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_CANCEL);
                }
                break;
            case R.id.tv_finish:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_FINISH);
                }
                break;
        }
    }
}
