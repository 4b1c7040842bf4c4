/*
 * Binds one option cell in a selectable list with a fixed label and the number "10", whatever data
 * it gets. The cell compares its position with the adapter's checked position. When they match it
 * uses white text on the theme colour; otherwise it uses a black name and a theme-coloured number
 * on the background colour.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.adapter.ContestVerticalAdapter;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class ContestVerticalHolder extends BaseHolder {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.ll_root)
    RoundLinearLayout mLlRoot;
    private Context mContext;

    /**
     * Read on every bind to find which position is checked right now.
     */
    ContestVerticalAdapter adapter;

    public ContestVerticalHolder(View view, ContestVerticalAdapter adapter) {
        super(view);
        mContext = view.getContext();
        this.adapter = adapter;
    }

    @Override
    public void setData(Object data, int position) {
        mTvName.setText("胜");
        mTvNum.setText("10");

        // Both branches reset the text and background colours, so recycled cells don't keep a
        // stale highlight.
        if (adapter.getCheckedPosition() == position) {
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_white_ffffff));
            mTvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_white_ffffff));
            mLlRoot.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            mTvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            mLlRoot.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_background));
        }

    }
}
