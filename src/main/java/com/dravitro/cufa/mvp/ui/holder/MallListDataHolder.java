/*
 * Fills one shop item card from the entry at position and sets up its exchange button and click
 * handling. Text fields come straight from the entry, and the sponsor line shows only when a
 * sponsor is present. The button's label and colours depend on stock. When Preferences.isAnony()
 * is true, they also depend on the stored user balance. A tap sends an event key and then opens
 * MallDetailsActivity with the item's goods id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MallEntity;
import com.dravitro.cufa.mvp.ui.activity.MallDetailsActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class MallListDataHolder extends BaseRecyclerHolder {

    public MallListDataHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @BindView(R.id.ll_mall)
    LinearLayout mLlMall;

    @BindView(R.id.iv_mall_cover)
    RatioImageView mIvMallCover;

    @BindView(R.id.tv_mall_name)
    TextView mTvMallName;

    @BindView(R.id.tv_mall_sponsor)
    TextView mTvMallSponsor;

    @BindView(R.id.tv_mall_exchanged_num)
    TextView mTvMallExchangedNum;

    @BindView(R.id.tv_mall_diamond_num)
    TextView mTvMallDiamondNum;

    @BindView(R.id.tv_mall_exchange)
    RoundTextView mTvMallExchange;

    private Context mContext;

    /**
     * The lint warning is suppressed because the labels here are built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    public void setData(List<MallEntity> mMallEntities, int position) {
        GlideUtil.create().loadNormalPic(mContext, mMallEntities.get(position).getCover(), mIvMallCover);
        mTvMallName.setText(mMallEntities.get(position).getName());
        mTvMallExchangedNum.setText("已兑" + mMallEntities.get(position).getExchanged_num());
        // The raw price string goes to changeTenThousand2w for display. The same raw string is
        // parsed as a number further down for the comparison.
        String StringPrice = StringUtil.changeTenThousand2w(mMallEntities.get(position).getPrice());
        mTvMallDiamondNum.setText(StringPrice + "钻石");

        // The sponsor is shown when present. An empty sponsor hides the view.
        if (!TextUtils.isEmpty(mMallEntities.get(position).getSponsor())) {
            mTvMallSponsor.setVisibility(View.VISIBLE);
            TextUtil.setText(mTvMallSponsor, mMallEntities.get(position).getSponsor());
        } else {
            mTvMallSponsor.setVisibility(View.GONE);
        }

        // 判断是否钻石足够兑换
        int exchanged_price = StringUtil.parseInt(mMallEntities.get(position).getPrice());
        int stock_num = StringUtil.parseInt(mMallEntities.get(position).getStock_num());
        // Stock is checked before balance, so a sold-out item shows "已兑完" even when the balance
        // would cover it. Example with price "500" and stock "3": a balance of "200" gives 200 <
        // 500 and shows "钻石不足", while a balance of "800" shows "去兑换".
        if (Preferences.isAnony()) {
            // 获取用户的钻石数量
            int balance = StringUtil.parseInt(Preferences.getUserInfo().getBalance());
            if (stock_num == 0) { //商品已经被兑完
                mTvMallExchange.setText("已兑完");
                mTvMallExchange.getDelegate().setBackgroundColor(Color.parseColor("#EEEEEE"));
                mTvMallExchange.setTextColor(Color.parseColor("#AFAFAF"));
            } else {//商品没有被兑完
                // Only a strictly smaller balance gets "钻石不足", so a balance equal to the price
                // counts as enough.
                if (balance < exchanged_price) {
                    mTvMallExchange.setText("钻石不足");
                    mTvMallExchange.getDelegate().setBackgroundColor(Color.parseColor("#EEEEEE"));
                    mTvMallExchange.setTextColor(Color.parseColor("#AFAFAF"));
                } else {
                    mTvMallExchange.setText("去兑换");
                    mTvMallExchange.getDelegate().setBackgroundColor(Color.parseColor("#FCE6E6"));
                    mTvMallExchange.setTextColor(Color.parseColor("#E20A0A"));
                }
            }
        } else {
            // This branch has no balance check, so any item in stock shows "去兑换" whatever the
            // diamond count.
            if (stock_num == 0) { //商品已经被兑完
                mTvMallExchange.setText("已兑完");
                mTvMallExchange.getDelegate().setBackgroundColor(Color.parseColor("#EEEEEE"));
                mTvMallExchange.setTextColor(Color.parseColor("#AFAFAF"));
            } else {//商品没有被兑完
                mTvMallExchange.setText("去兑换");
                mTvMallExchange.getDelegate().setBackgroundColor(Color.parseColor("#FCE6E6"));
                mTvMallExchange.setTextColor(Color.parseColor("#E20A0A"));
            }
        }

        // Each bind replaces the previous listener. The new listener keeps this bind's list and
        // position and reads the goods id only when tapped.
        mLlMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event key is sent before the details screen opens.
                RequestUtil.create().dessUpData("dssShop_goodItem");
                MallDetailsActivity.start(mContext, mMallEntities.get(position).getGoods_id());
            }
        });
    }
}
