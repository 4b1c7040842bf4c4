/*
 * Shows one channel name as a rounded label, highlighted when its position matches the selected
 * position.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HomeChannelEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class HomeVideoLableViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_lable)
    RoundTextView mTvLable;

    private Context mContext;

    public HomeVideoLableViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<HomeChannelEntity> data, int position, int currPosition) {
        HomeChannelEntity entity = data.get(position);
        TextUtil.setText(mTvLable, entity.getName());

        // The selected label uses color_theme for both text and stroke; every other label gets
        // color_black text and a fixed "#E3E3E3" stroke. For example, with currPosition 2 only the
        // item at position 2 is highlighted.
        if (position == currPosition) {
            mTvLable.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            mTvLable.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            mTvLable.setTextColor(mContext.getResources().getColor(R.color.color_black));
            mTvLable.getDelegate().setStrokeColor(Color.parseColor("#E3E3E3"));
        }
    }

}
