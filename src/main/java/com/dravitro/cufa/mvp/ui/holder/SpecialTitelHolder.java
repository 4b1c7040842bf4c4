/*
 * Draws one entry of a selectable title list built from SpecialInfoEntity children. setData writes
 * the title and marks the entry as selected when its position equals the caller's selected
 * position. A selected entry shows the label and uses the theme colour for the name. Any other
 * entry hides the label and uses black.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialInfoEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class SpecialTitelHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_lable)
    RoundTextView mTvLable;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    private Context mContext;

    public SpecialTitelHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * selectPosition is compared with position directly, so a value that matches no index, such as
     * -1, leaves every entry unselected.
     */
    public void setData(List<SpecialInfoEntity.SpecialChildrenInfoBean> data, int position, int selectPosition) {
        SpecialInfoEntity.SpecialChildrenInfoBean specialChildrenInfoBean = data.get(position);
        TextUtil.setText(mTvName, specialChildrenInfoBean.getTitle());
        if (position == selectPosition) {
            mTvLable.setVisibility(View.VISIBLE);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            // INVISIBLE keeps the label's space in the layout, unlike GONE, so the row measures
            // the same whether or not it is selected.
            mTvLable.setVisibility(View.INVISIBLE);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }
    }
}
