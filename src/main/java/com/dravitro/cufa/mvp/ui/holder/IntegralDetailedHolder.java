/*
 * Fills one points-history row from the bill entry at position: the operation name, a formatted
 * time and the points count. The divider is hidden on the first row.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.IntegralDetailedEntity;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class IntegralDetailedHolder extends BaseRecyclerHolder{

    public IntegralDetailedHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_coin)
    TextView mTvCoin;

    @BindView(R.id.view_fine)
    View mViewFine;

    private Context mContext;

    public void setData(List<IntegralDetailedEntity.BillBean> billBeans, int position) {
        // position must be a valid index into billBeans.
        IntegralDetailedEntity.BillBean billBean = billBeans.get(position);
        // A null entry changes none of the four views, so they keep whatever a recycled row last
        // set.
        if (billBean != null) {
            // Only the row at position 0 hides its divider, so dividers sit between rows and never
            // above the first.
            mViewFine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            TextUtil.setText(mTvName, billBean.getOperate_name());

            long timeStamp = billBean.getAdd_time();
            mTvTime.setText(StringUtil.stampToDate(timeStamp));

            // Appending "" turns the points value into the string that TextUtil.setText receives.
            TextUtil.setText(mTvCoin, billBean.getPoints_num() + "");
        }
    }
}
