/*
 * Renders one label chip in a list of labels. The chip at the currently selected position gets the
 * theme colour as its fill and stroke with white text; every other chip is outlined in light grey.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class MatchVideoLableViewHolder extends BaseRecyclerHolder {
    private Context mContext;

    @BindView(R.id.tv_lable)
    RoundTextView mTvLable;

    public MatchVideoLableViewHolder(View view) {
        super(view);

        mContext = view.getContext();
    }

    /**
     * Position must be a valid index into data, because it is read without a bounds check.
     * currenPosition is only compared against it.
     */
    public void setData(List<String> data, int position, int currenPosition) {
        TextUtil.setText(mTvLable, data.get(position));
        if (position == currenPosition) {
            mTvLable.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            mTvLable.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
            mTvLable.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            mTvLable.setTextColor(mContext.getResources().getColor(R.color.color_black));
            mTvLable.getDelegate().setStrokeColor(Color.parseColor("#E3E3E3"));
            mTvLable.getDelegate().setBackgroundColor(Color.TRANSPARENT);
        }
    }

}
