/*
 * Fills one exchange-record row from the entry at position: the item name, the creation time, the
 * price with a diamond suffix, and the state. Each value goes through TextUtil.setText.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MallExchangeRecordEntity;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class MallExchangeRecordHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_mall_record_item_name)
    TextView mTvMallRecordItemName;
    @BindView(R.id.tv_mall_record_item_create_time)
    TextView mTvMallRecordItemCreateTime;
    @BindView(R.id.tv_mall_record_item_price)
    TextView mTvMallRecordItemPrice;
    @BindView(R.id.tv_mall_record_item_state)
    TextView mTvMallRecordItemState;

    private Context mContext;

    public MallExchangeRecordHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<MallExchangeRecordEntity> mMallExchangeRecordEntities, int position) {
        // Each line reads the entry and its goods info again. Both must be non-null, and position
        // must be a valid index.
        TextUtil.setText(mTvMallRecordItemName, mMallExchangeRecordEntities.get(position).getGoods_info().getName());
        TextUtil.setText(mTvMallRecordItemCreateTime, mMallExchangeRecordEntities.get(position).getCreate_time());
        // The price first goes through StringUtil.changeTenThousand2w, and then "钻石" is appended
        // to the result.
        TextUtil.setText(mTvMallRecordItemPrice, StringUtil.changeTenThousand2w(mMallExchangeRecordEntities.get(position).getGoods_info().getPrice()) + "钻石");
        TextUtil.setText(mTvMallRecordItemState, mMallExchangeRecordEntities.get(position).getState());
    }
}
