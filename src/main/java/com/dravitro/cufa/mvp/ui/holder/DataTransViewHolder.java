/*
 * Shows one transfer record: the player's name and photo, the source and destination team logos
 * and names, the fee, the transfer type and the time. Tapping the row opens the player's center
 * page.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataTransEntity;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.FreeArrowView;

public class DataTransViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_team_left)
    ImageView mIvTeamLeft;
    @BindView(R.id.iv_trans_type)
    FreeArrowView mIvTransType;
    @BindView(R.id.iv_team_right)
    ImageView mIvTeamRight;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_left_name)
    TextView mTvLeftName;
    @BindView(R.id.tv_right_name)
    TextView mTvRightName;

    private Context mContext;

    public DataTransViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(DataTransEntity.TransferListBean data, int position) {
        // Appending "" turns each value into a String for TextUtil.setText.
        TextUtil.setText(mTvName, data.getPlayerInfo().getName() + "");
        GlideUtil.create().loadPlayerPic(mContext, data.getPlayerInfo().getHeadimage() + "", mIvHead);
        GlideUtil.create().loadPlayerPic(mContext, data.getFromTeamLogo(),mIvTeamLeft);
        GlideUtil.create().loadPlayerPic(mContext, data.getToTeamLogo(),mIvTeamRight);
        // A fee of exactly "0" hides the price view; any other value shows it with the fixed
        // suffix appended, so "500" becomes "500万欧元". Visibility is set in both branches so a
        // reused row does not keep the previous record's state.
        if (data.getMoney().equals("0")) {
            mTvPrice.setVisibility(View.GONE);
        } else {
            mTvPrice.setVisibility(View.VISIBLE);
            TextUtil.setText(mTvPrice, data.getMoney() + "万欧元");
        }
        TextUtil.setText(mTvType, data.getType() + "");
        TextUtil.setText(mTvTime, data.getTransferTime() + "");
        TextUtil.setText(mTvLeftName, data.getFromTeamChs() + "");
        TextUtil.setText(mTvRightName, data.getToTeamChs() + "");
        // Each bind replaces the listener, and the new one captures this row's data. It passes the
        // player id as a string plus the fixed arguments "", "false" and false.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerCenterActivity.start(mContext, data.getPlayerInfo().getId() + "", "", "false",false);
            }
        });
    }

}
