/*
 * Draws one title chip in a list of team section titles. The chip at the selected index gets the
 * theme colour for its fill and stroke plus white text; every other chip is transparent with dark
 * text.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.List;

public class TeamTirleHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bg)
    RoundLinearLayout mLlBg;
    /**
     * Row context, used to resolve colour resources when highlighting.
     */
    private Context mContext;

    public TeamTirleHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Shows title.get(position), which must be a valid index. Highlighting depends only on whether
     * position equals index; for example, with index 2, only the chip at position 2 turns
     * theme-coloured.
     */
    public void setData(List<String> title, int position, int index, int lastPosition) {
        TextUtil.setText(mTvTitle, title.get(position));

        if (position == index) {
            mLlBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mLlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
        } else {
            // Transparent removes both the stroke and the fill left from an earlier highlighted
            // bind.
            mLlBg.getDelegate().setStrokeColor(Color.TRANSPARENT);
            mLlBg.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            mTvTitle.setTextColor(Color.parseColor("#121212"));
        }
    }
}
