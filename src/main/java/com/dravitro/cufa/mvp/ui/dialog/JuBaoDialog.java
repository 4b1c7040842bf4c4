/*
 * A configurable two-button prompt with a title, an optional subtitle, an optional top image and
 * an editable text field, sized to a width fraction (0.65 by default) handed to BaseDialog. After
 * initView has looked up the views, the chained setters restyle them and setType chooses which
 * header views are shown. A tap on either button dismisses the dialog and then reports
 * SELECT_FINISH or SELECT_CANCEL to the inherited onClickCallback, if one is set. getContentText
 * reads the entered text back, trimmed.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

public class JuBaoDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Width fraction returned by getDialogWith; the two-argument constructor replaces it, for
     * example with 0.8f.
     */
    private float mDialogWith = 0.65f;
    private TextView mTvCancel;
    private TextView mTvFinish;
    private EditText mTvContent;
    private TextView mTvTitle;
    private View mViewLine;
    private LinearLayout mLlCancelFinish;
    private Context mContext;
    private TextView mTvSmallTitle;
    private ImageView mImgTop;
    /**
     * Codes passed to onClickCallback.onClickType to tell which button was tapped; they are plain
     * choice codes, not view ids.
     */
    public static final int SELECT_FINISH = 1;
    public static final int SELECT_CANCEL = 2;


    public JuBaoDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public JuBaoDialog(@NonNull Context context, float dialogWith) {
        super(context);
        this.mContext = context;
        this.mDialogWith = dialogWith;
    }

    @Override
    protected float getDialogWith() {
        return mDialogWith;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_jubao;
    }

    /**
     * Every setter below dereferences these fields, so the setters may only be called once
     * initView has run; before that they throw NullPointerException.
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
        // The listeners go on views that initView has already assigned, so this must run after
        // initView.
        super.initEvents();
        mTvCancel.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_finish:
                // The dialog is dismissed before the callback runs, but the EditText still holds
                // its text, so the callback can read it through getContentText.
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

    public JuBaoDialog setTitleText(String text) {
        mTvTitle.setText(text);
        return this;
    }

    public String getContentText() {
        // The trim means an entry of only spaces comes back as "", so callers can test isEmpty.
        return mTvContent.getText().toString().trim();
    }

    public JuBaoDialog setContentText(String text) {
        mTvContent.setText(text);
        return this;
    }

    public JuBaoDialog setTitleText(String titletext, String mSmallTitleText) {
        mTvTitle.setText(titletext);
        mTvSmallTitle.setText(mSmallTitleText);
        return this;
    }

    public JuBaoDialog setTitleColor(int titlecolor) {
        // The argument is a color resource id, not an ARGB value; getColor resolves it and throws
        // Resources.NotFoundException for an unknown id.
        mTvTitle.setTextColor(mContext.getResources().getColor(titlecolor));
        return this;
    }

    public JuBaoDialog setTitleColor(int titlecolor, int mSmallTitlecolor) {
        mTvTitle.setTextColor(mContext.getResources().getColor(titlecolor));
        mTvSmallTitle.setTextColor(mContext.getResources().getColor(mSmallTitlecolor));
        return this;
    }

    /**
     * TextView.setTextSize(float) reads both sizes in sp units.
     */
    public JuBaoDialog setTitleSize(float titlesize, float mSmallTitlesize) {
        mTvTitle.setTextSize(titlesize);
        mTvSmallTitle.setTextSize(mSmallTitlesize);
        return this;
    }

    /**
     * Only the finish button is relabelled; the cancel label keeps its layout text.
     */
    public JuBaoDialog setText(String textfinish) {
        mTvFinish.setText(textfinish);
        return this;
    }

    public JuBaoDialog setText(String textcancel, String textfinish) {
        mTvCancel.setText(textcancel);
        mTvFinish.setText(textfinish);
        return this;
    }

    public JuBaoDialog setTextColor(int colorcancel, int colorfinish) {
        mTvCancel.setTextColor(mContext.getResources().getColor(colorcancel));
        mTvFinish.setTextColor(mContext.getResources().getColor(colorfinish));
        return this;
    }

    public JuBaoDialog setImageTop(int img) {
        mImgTop.setImageResource(img);
        return this;
    }


    /**
     * Maps a layout type to a visibility pattern: 1 shows the title only, 2 the title and
     * subtitle, 3 all three, 4 the image and title, 5 the image and subtitle, and 6 the title only
     * with the divider and button row hidden. Only case 6 touches the divider and button row, so
     * after setType(6) a later setType(1) leaves them hidden.
     */
    public JuBaoDialog setType(int type) {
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
            // Any other value, such as 0 or 7, behaves like type 1.
            default:
                mImgTop.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvSmallTitle.setVisibility(View.GONE);
                break;
        }
        return this;
    }
}
