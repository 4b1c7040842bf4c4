package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

/**
 * A confirmation dialog with one finish button, which dismisses the dialog and then reports
 * SELECT_FINISH through the base dialog's click callback; its width factor defaults to 0.65f
 * unless the second constructor sets it.
 */
public class FeedBackDialog extends BaseDialog implements View.OnClickListener  {

    public static final int SELECT_FINISH = 1;
    public static final int SELECT_CANCEL = 2;

    private TextView mTvFinish;
    private TextView mTvContent;
    /**
     * Width factor returned to the base dialog; replaced by the two-argument constructor.
     */
    private float mDialogWith = 0.65f;
    private Context mContext;


    public FeedBackDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }


    public FeedBackDialog(@NonNull Context context, float dialogWith) {
        super(context);
        this.mContext = context;
        this.mDialogWith = dialogWith;
    }

    @Override
    protected float getDialogWith() {
        return mDialogWith;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvFinish = findViewById(R.id.tv_finish);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvFinish.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // Dismisses before the callback runs, so the callback sees the dialog already
                // closing.
                dismiss();
                if (onClickCallback != null){
                    onClickCallback.onClickType(SELECT_FINISH);
                }
                break;
        }
    }

}
