/*
 * Binds one entry of a selectable side list of ranking categories. The entry shows its rank name
 * and is drawn as selected when its position equals the checked position the caller passes in.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataScoresEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class DataClassificationViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_lable)
    RoundTextView mTvLable;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    private Context mContext;

    public DataClassificationViewHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    /**
     * The caller supplies the whole list and the selected index. position must be a valid index
     * into data, and a leftCheckPosition that matches no row leaves every row unselected.
     */
    public void setData(List<DataScoresEntity> data, int position, int leftCheckPosition) {

        DataScoresEntity matchScoresEntity = data.get(position);
        TextUtil.setText(mTvName, matchScoresEntity.getRank_name());

        // Selected rows show the label, black text and a white background. All other rows hide the
        // label and use light gray text on a fixed gray background. Both branches set every
        // property, so a recycled row never keeps its old look.
        if (position == leftCheckPosition) {
            mTvLable.setVisibility(View.VISIBLE);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.color_black));
            mRlTotle.setBackgroundColor(mContext.getResources().getColor(R.color.color_white_ffffff));
        } else {
            mTvLable.setVisibility(View.GONE);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
            mRlTotle.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }
}
