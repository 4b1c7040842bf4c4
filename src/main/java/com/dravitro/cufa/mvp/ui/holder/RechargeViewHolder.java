/*
 * Renders one recharge option row. setData turns a numeric amount string into a diamond label and
 * a price label. It marks the row as chosen when its position equals the selected position the
 * caller passes in.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.adapter.RechargeAdapter;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class RechargeViewHolder extends BaseRecyclerHolder{

    private Context mContext;

    private RechargeAdapter mAdapter;

    @BindView(R.id.ll_content)
    RoundLinearLayout ll_content;

    @BindView(R.id.tv_diamondNum)
    TextView tv_diamondNum;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.iv_selected)
    ImageView iv_selected;


    public RechargeViewHolder(View itemView, RechargeAdapter mRechargeAdapter) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mAdapter = mRechargeAdapter;
    }

    /**
     * The amount string feeds both labels, so "6" shows "6000钻石" and "6元". A null or empty amount
     * clears both, so a recycled row keeps no old text.
     */
    @SuppressLint("SetTextI18n")
    public void setData(String data, int position, int selectedPosition) {
        if(!TextUtils.isEmpty(data)){
            tv_diamondNum.setText(data +"000钻石");
            tv_money.setText(data +"元");
        }else {
            tv_diamondNum.setText("");
            tv_money.setText("");
        }
        // Selection is decided only by comparing indexes. The caller must pass the current
        // selected index on every bind for the red stroke and check icon to move between rows.
        if(position==selectedPosition){
            ll_content.getDelegate().setStrokeColor(Color.parseColor("#e20a0a"));
            iv_selected.setVisibility(View.VISIBLE);
        }else {
            ll_content.getDelegate().setStrokeColor(Color.parseColor("#CCCCCC"));
            iv_selected.setVisibility(View.GONE);
        }

    }
}
