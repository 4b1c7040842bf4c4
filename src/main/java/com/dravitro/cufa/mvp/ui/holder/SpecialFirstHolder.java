/*
 * Binds the header row of a special-topic list: a title, a position value and a total count, plus
 * a view that is hidden on the top row. A null list leaves the row as it was.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SpecialFirstHolder extends BaseRecyclerHolder {

    private Context mContext;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.views) View mViews;

    public SpecialFirstHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SpecialEntity.NewsinfoBean> datas, int position) {
        if(datas != null) {
            SpecialEntity.NewsinfoBean newsinfoBean = datas.get(position);
            // Position 0 hides mViews and every other position shows it. Both states are set
            // because a recycled row keeps the visibility it had last.
            mViews.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            TextUtil.setText(mTvTitle, newsinfoBean.getTitle());
            // The count gets a slash prefix, so a type count of 12 becomes the text /12, shown
            // beside mTvNum's position value.
            TextUtil.setText(mTvNumber, "/" + newsinfoBean.getTypeCount());
            TextUtil.setText(mTvNum, newsinfoBean.getPosition());
        }
    }
}
