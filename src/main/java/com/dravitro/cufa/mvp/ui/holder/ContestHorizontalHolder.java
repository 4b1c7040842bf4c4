/*
 * Binds one option cell in a selectable list. The cell shows the fixed text "0:0" and "10.5"
 * whatever data it gets, and it is highlighted when its position equals the adapter's checked
 * position. A checked cell gets white text on the theme colour; every other cell gets a black name
 * and a theme-coloured number on the background colour.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.adapter.ContestHorizontalAdapter;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class ContestHorizontalHolder extends BaseHolder {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.ll_root)
    RoundLinearLayout mLlRoot;
    private Context mContext;

    /**
     * Held so each bind can compare its position against the adapter's current checked position.
     */
    ContestHorizontalAdapter adapter;

    public ContestHorizontalHolder(View view, ContestHorizontalAdapter adapter) {
        super(view);
        mContext = view.getContext();
        this.adapter = adapter;
    }

    @Override
    public void setData(Object data, int position) {
        mTvName.setText("0:0");
        mTvNum.setText("10.5");

        // Each branch sets all three colours, so a recycled cell never keeps the other state's
        // look.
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
