/*
 * Lets the user pick one of two submission options, highlighting the chosen button and clearing
 * the other. The choice is kept as a type string that the caller reads through getContentType.
 * Cancel dismisses and then reports SELECT_CANCEL through the base dialog's click callback. Finish
 * only reports SELECT_FINISH and leaves the dialog open.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.view.shape.RoundTextView;

/**
 * @describe 选择提交方案
 */

public class DeliverSolutionsDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Codes passed to onClickCallback.onClickType to tell finish from cancel.
     */
    public static final int SELECT_FINISH = 1;
    public static final int SELECT_CANCEL = 2;

    private TextView mTvFinish;
    private TextView mTvCancel;

    /**
     * Default width factor for the base dialog; the two-argument constructor replaces it.
     */
    private float mDialogWith = 0.9f;
    private Context mContext;
    private RoundTextView mTvLottery;
    private RoundTextView mTvPlate;
    /**
     * Stays null until one of the two option buttons is tapped, so getContentType returns null
     * before any choice.
     */
    private String type;


    public DeliverSolutionsDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public DeliverSolutionsDialog(@NonNull Context context, float dialogWith) {
        super(context);
        this.mContext = context;
        this.mDialogWith = dialogWith;
    }

    @Override
    protected float getDialogWith() {
        return this.mDialogWith;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvFinish = findViewById(R.id.tv_finish);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvLottery = findViewById(R.id.tv_lottery);
        mTvPlate = findViewById(R.id.tv_the_plate);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvLottery.setOnClickListener(this);
        mTvPlate.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_deliver_solutions;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lottery:
                type = "lottery";
                // Passes white for the chosen text, the theme colour for the chosen background and
                // color_3e for the other button's text.
                setTextColor(type, R.color.white, R.color.color_theme, R.color.color_3e);
                break;
            case R.id.tv_the_plate:
                type = "plate";
                setTextColor(type, R.color.white, R.color.color_theme, R.color.color_3e);
                break;
            case R.id.tv_cancel:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_CANCEL);
                }
                break;
            // Unlike cancel, finish does not dismiss the dialog.
            case R.id.tv_finish:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_FINISH);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes colour resource ids, not colour values. Any type other than "lottery" highlights the
     * plate button. The other button gets a fully transparent background. Returns this so calls
     * can be chained.
     */
    public DeliverSolutionsDialog setTextColor(String types, int TextColorCh, int TextColor, int TextColorUn) {
        if (types.equals("lottery")) {
            mTvLottery.setTextColor(mContext.getResources().getColor(TextColorCh));
            mTvLottery.getDelegate().setBackgroundColor(mContext.getResources().getColor(TextColor));
            mTvPlate.setTextColor(mContext.getResources().getColor(TextColorUn));
            mTvPlate.getDelegate().setBackgroundColor(Color.argb(0, 0, 0, 0));
        } else {
            mTvLottery.setTextColor(mContext.getResources().getColor(TextColorUn));
            mTvLottery.getDelegate().setBackgroundColor(Color.argb(0, 0, 0, 0));
            mTvPlate.setTextColor(mContext.getResources().getColor(TextColorCh));
            mTvPlate.getDelegate().setBackgroundColor(mContext.getResources().getColor(TextColor));
        }
        return this;
    }

    public String getContentType() {
        return type;
    }
}
