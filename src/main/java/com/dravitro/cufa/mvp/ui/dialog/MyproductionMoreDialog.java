/*
 * A full-width sheet of actions for one of the user's works: set it to top, withdraw it from the
 * home page, or cancel. Choosing either action closes this sheet and opens a CurrencyDialog
 * confirmation with its own prompt text. The listener given to the constructor is called only when
 * that confirmation reports position 1. Cancel just closes the sheet. initEvents attaches
 * listeners to the fields that initView looks up.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

//与作品有关
public class MyproductionMoreDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Kept so onClick can build the CurrencyDialog confirmation with the same context.
     */
    private Context mContext;
    private LinearLayout layCanlcletop;
    private LinearLayout laySettop;
    private TextView tvCancle;

    /**
     * Receives the result of a confirmed action: onSetTopClick after a confirmed set-to-top, and
     * onCancleSetTopClick after a confirmed withdrawal.
     */
    public interface OnDialogClickLisenter{
        void onSetTopClick();
        void onCancleSetTopClick();
    }

     /**
      * May be null; both callbacks check it before calling, so a null listener only means the
      * confirmed action goes unreported.
      */
     OnDialogClickLisenter mOnDialogClickLisenter;
    public MyproductionMoreDialog(@NonNull Context context,  OnDialogClickLisenter mOnDialogClickLisenter) {
        super(context);
        mContext = context;
        this.mOnDialogClickLisenter = mOnDialogClickLisenter;
    }
    @Override
    protected int getContentView() {
        return R.layout.dialog_myproduction_more;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
    }

    @Override
    protected void initView() {
        super.initView();
        layCanlcletop = findViewById(R.id.lay_canlcletop);
        laySettop = findViewById(R.id.lay_settop);
        tvCancle = findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        layCanlcletop.setOnClickListener(this);
        laySettop.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }
        @Override
    public void onClick(View view) {
                // A new confirmation dialog is built on every click, including cancel, where it is
                // never shown.
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext);
                switch (view.getId()){
                    case R.id.lay_canlcletop://撤回首页
                        // This sheet closes before the confirmation opens, so the two are never on
                        // screen together.
                        dismiss();
                        // show() runs before the type, colours and texts are set, so those setters
                        // act on a dialog that is already showing.
                        currencyDialog.show();
                        currencyDialog.setType(2);
                        currencyDialog.setTitleColor(R.color.color_theme, R.color.color_black);
                        currencyDialog.setTextColor(R.color.color_theme, R.color.color_theme);
                        currencyDialog.setTitleText("提示", "从主页撤回后，该内容可以正常 访问，但不会在主页显示且不在 添加任何数据。");
                        currencyDialog.setOnClickCallback(new OnClickCallback() {
                            @Override
                            public void onClickType(int position) {
                                // Only position 1 (the confirm choice) acts; this callback ignores
                                // any other position, and the listener is not called.
                                switch (position){
                                    case 1://确定
                                        // The confirmation is closed before the listener runs, so
                                        // the listener's work starts with no dialog on screen.
                                        currencyDialog.dismiss();
                                        if (mOnDialogClickLisenter != null) {
                                            mOnDialogClickLisenter.onCancleSetTopClick();
                                        }
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.lay_settop://置顶
                        // Same flow as the withdrawal branch; the prompt says only one article can
                        // be at the top at a time and that this one replaces the previous one.
                        dismiss();
                        currencyDialog.show();
                        currencyDialog.setType(2);
                        currencyDialog.setTitleColor(R.color.color_theme, R.color.color_black);
                        currencyDialog.setTextColor(R.color.color_theme, R.color.color_theme);
                        currencyDialog.setTitleText("提示", "同时只支持一篇文章置顶确认后 该条内容取代之前置顶的内容");
                        currencyDialog.setOnClickCallback(new OnClickCallback() {
                            @Override
                            public void onClickType(int position) {
                                switch (position){
                                    case 1://确定
                                        currencyDialog.dismiss();
                                        if (mOnDialogClickLisenter != null) {
                                        mOnDialogClickLisenter.onSetTopClick();
                                         }
                                        break;
                                }
                            }
                        });
                        break;
                    // Cancel closes the sheet and never calls the listener.
                    case R.id.tv_cancel:
                        dismiss();
                        break;
                }
    }
}
