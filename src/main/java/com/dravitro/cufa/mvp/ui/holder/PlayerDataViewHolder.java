/*
 * Shows one string from a list as a rounded tab label and colors it by state. The selected
 * position gets white text on the theme color; other positions get gray on the background color
 * when dimmed, or black on white when not.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class PlayerDataViewHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.tv_title)
    RoundTextView mTvTitle;

    public PlayerDataViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Every branch sets both the text color and the background color, so a recycled holder never
     * keeps the look of its last position. For example, with selectPosition 2, position 2 is
     * highlighted whatever isDimmed is.
     */
    public void setData(List<String> data, int position, int selectPosition, boolean isDimmed) {
        TextUtil.setText(mTvTitle, data.get(position));
        if (position == selectPosition) {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            mTvTitle.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            if (isDimmed) {
                mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_gray));
                mTvTitle.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_background));
            } else {
                mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_black));
                mTvTitle.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            }

        }
    }
}
