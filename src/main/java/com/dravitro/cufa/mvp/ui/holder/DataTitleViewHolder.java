/*
 * Renders one tab-like title chip from a list of strings. The chip at posIndex is styled as
 * selected, with theme fill and stroke, white text and one down-arrow icon. All other chips are
 * unselected, with a light grey stroke, transparent fill, grey text and the other arrow icon. When
 * posType is non-zero only the chip at position 0 shows the arrow; with posType 0 the arrow's
 * visibility is left as it already is.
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

public class DataTitleViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bg)
    RoundLinearLayout mLlBg;
    @BindView(R.id.iv_down)
    ImageView mIvDown;

    private Context mContext;

    public DataTitleViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * position indexes data and is compared with posIndex: with posIndex 2, the chip at position 2
     * is selected and positions 0, 1 and 3 are not. Both branches set the icon, fill, stroke and
     * text color, so a reused chip never keeps the other state.
     */
    public void setData(List<String> data, int position, int posIndex, int posType) {
        TextUtil.setText(mTvTitle, data.get(position));
        if (position == posIndex) {
            mIvDown.setImageResource(R.drawable.icon_home_data_down);
            if (posType != 0) {
                if (position == 0) {
                    mIvDown.setVisibility(View.VISIBLE);
                } else {
                    mIvDown.setVisibility(View.GONE);
                }
            }
            mLlBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mLlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
        } else {
            mIvDown.setImageResource(R.drawable.black_row_down);
            if (posType != 0) {
                if (position == 0) {
                    mIvDown.setVisibility(View.VISIBLE);
                } else {
                    mIvDown.setVisibility(View.GONE);
                }
            }
            mLlBg.getDelegate().setStrokeColor(Color.parseColor("#E9E9E9"));
            mLlBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            mTvTitle.setTextColor(Color.parseColor("#6B6D77"));
        }

    }

}
