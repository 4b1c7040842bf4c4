/*
 * Binds one title string into a selectable row and highlights the row when its position equals
 * tempPosition. The selected row gets a theme-coloured background and stroke with white text.
 * Every other row gets a transparent background and stroke, with a fixed hex text colour.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.List;

public class PlayParentTitleViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bg)
    RoundLinearLayout mLlBg;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    private Context mContext;

    public PlayParentTitleViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * tempPosition is the selected index. For example, with tempPosition 2 only the row at
     * position 2 is highlighted, and every other row is reset to the plain style.
     */
    public void setData(List<String> stringList, int position, int tempPosition) {
        TextUtil.setText(mTvTitle, stringList.get(position));
        // The down arrow is hidden on every row, whether or not it is selected.
        mIvDown.setVisibility(View.GONE);
        if (position == tempPosition) {
            mLlBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mLlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
        } else {
            mLlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.transparent));
            mLlBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            mTvTitle.setTextColor(Color.parseColor("#6B6D77"));
        }
    }
}
