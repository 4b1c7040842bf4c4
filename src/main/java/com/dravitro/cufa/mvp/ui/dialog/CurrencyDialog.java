/*
 * Builds a general two-button message dialog on BaseDialog from the dialog_currency layout.
 * initView looks up the title, small title, content, top image, divider and button-row views, and
 * initEvents wires the cancel and finish buttons. A tap on either button dismisses first, then
 * reports SELECT_FINISH (1) or SELECT_CANCEL (2) through onClickCallback when it is set. The
 * public setters return this so they can be chained. They write to views that initView assigns, so
 * those views must exist before any setter is called.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

public class CurrencyDialog extends BaseDialog implements View.OnClickListener {
    //完成
    private TextView mTvFinish;
    //取消
    private TextView mTvCancel;
    //内容
    private TextView mTvContent;
    //标题
    private TextView mTvTitle;
    //中横线
    private View mViewLine;
    // 取消，完成布局
    private LinearLayout mLlCancelFinish;
    //小标题
    private TextView mTvSmallTitle;
    private Context mContext;
    /**
     * Returned by getDialogWith. It is 0.65 unless the two-argument constructor supplies another
     * value.
     */
    private float mDialogWith = 0.65f;
    //图片
    private ImageView mImgTop;
    /**
     * 完成
     **/
    public static final int SELECT_FINISH = 1;
    /**
     * 取消
     **/
    public static final int SELECT_CANCEL = 2;

    public CurrencyDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public CurrencyDialog(@NonNull Context context, float dialogWith) {
        super(context);
        this.mContext = context;
        this.mDialogWith = dialogWith;
    }

    @Override
    protected float getDialogWith() {
        return mDialogWith;
    }

    /**
     * Assigns every view that the setters and setType use.
     */
    @Override
    protected void initView() {
        super.initView();
        mTvFinish = findViewById(R.id.tv_finish);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvContent = findViewById(R.id.tv_content);

        mTvTitle = findViewById(R.id.tv_title);
        mViewLine = findViewById(R.id.view_line);
        mLlCancelFinish = findViewById(R.id.ll_cancel_finish);
        mTvSmallTitle = findViewById(R.id.tv_small_title);
        mImgTop = findViewById(R.id.img_top);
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
    }


    /**
     * dismiss is called before the callback in both cases, so the callback runs after the dialog
     * has been asked to close.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_FINISH);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SELECT_CANCEL);
                }
                break;
        }
    }

    public CurrencyDialog setTitleText(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CurrencyDialog setContentText(String content) {
        mTvContent.setText(content);
        return this;
    }

    /**
     * Uses TextView.setTextSize(float), so the value is in sp.
     */
    public CurrencyDialog setContentTextSize(float textSize) {
        mTvContent.setTextSize(textSize);
        return this;
    }


    /**
     * textColor is a colour resource id that is looked up through the context's resources, not a
     * raw ARGB value. Passing a value that is not an id fails the resource lookup.
     */
    public CurrencyDialog setContentTextColor(int textColor) {
        mTvContent.setTextColor(mContext.getResources().getColor(textColor));
        return this;
    }

    /**
     * Wraps the whole string in a ClickableSpan whose onClick does nothing. Its visible effect is
     * the #898B94 colour with no underline.
     */
    private SpannableString buildLeftSpannableString(String userName) {
        SpannableString poiClickableSpan = new SpannableString(userName);
        ClickableSpan typeSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setColor(Color.parseColor("#898B94"));//设置文字颜色
                ds.setUnderlineText(false);//去除下划线
            }

            @Override
            public void onClick(View widget) {

            }
        };

        // EXCLUSIVE_EXCLUSIVE over 0 to length covers the full text, and text inserted at either
        // end does not take the span.
        poiClickableSpan.setSpan(typeSpan, 0, poiClickableSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return poiClickableSpan;
    }

    /**
     * Same construction as buildLeftSpannableString, but it paints the text #D62827.
     */
    private SpannableString buildToTalSpannableString(String userName) {
        SpannableString poiClickableSpan = new SpannableString(userName);
        ClickableSpan typeSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setColor(Color.parseColor("#D62827"));//设置文字颜色
                ds.setUnderlineText(false);//去除下划线
            }

            @Override
            public void onClick(View widget) {

            }
        };

        poiClickableSpan.setSpan(typeSpan, 0, poiClickableSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return poiClickableSpan;
    }


    /**
     * Same as buildLeftSpannableString: the whole string in #898B94 with no underline.
     */
    private SpannableString buildRightSpannableString(String userName) {
        SpannableString poiClickableSpan = new SpannableString(userName);
        ClickableSpan typeSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setColor(Color.parseColor("#898B94"));//设置文字颜色
                ds.setUnderlineText(false);//去除下划线
            }

            @Override
            public void onClick(View widget) {

            }
        };

        poiClickableSpan.setSpan(typeSpan, 0, poiClickableSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return poiClickableSpan;
    }

    /**
     * Sets the title and small title texts only. Whether the small title shows is decided by
     * setType.
     */
    public CurrencyDialog setTitleText(String title, String smallTitle) {
        mTvTitle.setText(title);
        mTvSmallTitle.setText(smallTitle);
        return this;
    }

    /**
     * color is a resource id and is resolved through the context's resources.
     */
    public CurrencyDialog setTitleColor(int color) {
        mTvTitle.setTextColor(mContext.getResources().getColor(color));
        return this;
    }

    /**
     * Both arguments are colour resource ids: the first for the title, the second for the small
     * title.
     */
    public CurrencyDialog setTitleColor(int color, int color1) {
        mTvTitle.setTextColor(mContext.getResources().getColor(color));
        mTvSmallTitle.setTextColor(mContext.getResources().getColor(color1));
        return this;
    }

    /**
     * Both sizes go through setTextSize(float) and are therefore in sp.
     */
    public CurrencyDialog setTitleSize(float text, float text1) {
        mTvTitle.setTextSize(text);
        mTvSmallTitle.setTextSize(text1);
        return this;
    }

    /**
     * Changes only the finish button's label; the cancel label is kept.
     */
    public CurrencyDialog setText(String finishstr) {
        mTvFinish.setText(finishstr);
        return this;
    }

    public CurrencyDialog setText(String cancelstr, String finishstr) {
        mTvCancel.setText(cancelstr);
        mTvFinish.setText(finishstr);
        return this;
    }

    public CurrencyDialog setTextSize(float text) {
        mTvCancel.setTextSize(text);
        mTvFinish.setTextSize(text);
        return this;
    }

    /**
     * color applies to cancel and color1 to finish; both are resource ids.
     */
    public CurrencyDialog setTextColor(int color, int color1) {
        mTvCancel.setTextColor(mContext.getResources().getColor(color));
        mTvFinish.setTextColor(mContext.getResources().getColor(color1));
        return this;
    }

    public CurrencyDialog setImageTop(int id) {
        mImgTop.setImageResource(id);
        return this;
    }

    /**
     * Picks which header views are shown. Type 1 and any unknown type show the title only; 2 shows
     * title and small title; 3 shows image, title and small title; 4 shows image and title; 5
     * shows image and small title. Type 6 shows the title and also hides the divider and button
     * row, and 7 shows the title and hides the divider and content. No case sets the divider,
     * button row or content back to VISIBLE, so after type 6 or 7 those views stay hidden whatever
     * type is applied later.
     */
    public CurrencyDialog setType(int type) {
        switch (type) {
            case 1:
                mImgTop.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.GONE);

                break;
            case 2:
                mImgTop.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.VISIBLE);
                break;
            case 3:
                mImgTop.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.VISIBLE);
                break;
            case 4:
                mImgTop.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.GONE);
                break;
            case 5:
                mImgTop.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mTvSmallTitle.setVisibility(View.VISIBLE);
                break;
            case 6:
                mImgTop.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.GONE);
                mViewLine.setVisibility(View.GONE);
                mLlCancelFinish.setVisibility(View.GONE);
                break;

            case 7:
                mImgTop.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.GONE);
                mViewLine.setVisibility(View.GONE);
                mTvContent.setVisibility(View.GONE);
                break;
            default:
                mImgTop.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.GONE);
                break;
        }
        return this;
    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_currency;
    }
}
