/*
 * Fills one transfer-list row from a transfer record: both team logos, the transfer time, the
 * player's photo and name, the fee and the transfer type. setData stores the record and its player
 * info in fields, and onClick reads those fields to open a team or player screen for the row last
 * bound. Until setData has run, both fields are null and every click case does nothing. The view
 * fields are filled by the matching binding class before setData is called.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamTransEntity;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

public class TeamTransListViewHolder extends BaseRecyclerHolder implements View.OnClickListener {

    @BindView(R.id.iv_team)
    ImageView mIvTeam;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_team01)
    TextView mTvTeam01;
    @BindView(R.id.tv_team02)
    TextView mTvTeam02;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_team_left)
    ImageView iv_team_left;
    @BindView(R.id.iv_team_right)
    ImageView iv_team_right;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private Context mContext;
    private TeamTransEntity.TransferListBean mData;
    /**
     * Cached from the last setData so onClick can open that player's page without going back to
     * the record.
     */
    private TeamTransEntity.TransferListBean.PlayerInfoBean playerInfoBean;


    public TeamTransListViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(TeamTransEntity.TransferListBean data, int pos) {
        this.mData = data;
         playerInfoBean = mData
                .getPlayerInfo();
        GlideUtil.create().loadPlayerPic(mContext, mData.getFromTeamLogo(), iv_team_left);
        GlideUtil.create().loadPlayerPic(mContext, mData.getToTeamLogo(), iv_team_right);
        TextUtil.setText(tv_time, mData.getTransferTime());
        // Photo and name are set only when player info exists; otherwise they are cleared.
        if(playerInfoBean!=null) {
            GlideUtil.create().loadPlayerPic(mContext, playerInfoBean.getHeadimage(), mIvTeam);
            // TextUtils.isEmpty treats null and "" alike, so either one switches to getEn_name.
            if (!TextUtils.isEmpty(playerInfoBean.getName())) {
                TextUtil.setText(mTvName, playerInfoBean.getName());
            } else {
                TextUtil.setText(mTvName, playerInfoBean.getEn_name());

            }
        } else {
            GlideUtil.create().loadPlayerPic(mContext, "", mIvTeam);
            mTvName.setText("");
        }
        // A fee of exactly "0" hides the price view. Any other value is shown with the unit
        // suffix, so "500" becomes "500万欧元". The view is set back to VISIBLE because a recycled
        // row may have been hidden earlier.
        if(mData.getMoney().equals("0")){
            mTvPrice.setVisibility(View.GONE);
        }else {
            mTvPrice.setVisibility(View.VISIBLE);
            TextUtil.setText(mTvPrice,  mData.getMoney() + "万欧元");
        }

        TextUtil.setText(mTvTeam01, mData.getFromTeamChs());
        TextUtil.setText(mTvTeam02, mData.getToTeamChs());
        TextUtil.setText(mTvType, mData.getType());
    }

    //点击跳转
    @Override
    public void onClick(View v) {
        // The branch is chosen by the tapped view's id. Each branch checks that data from setData
        // is present before it starts an activity.
        switch (v.getId()) {
            case R.id.tv_team01:
                if (mData != null) {
                    // false is passed through to TeamDetailActivity.start as given; its meaning
                    // lies in that method.
                    TeamDetailActivity.start(mContext,
                            mData.getFromTeamId(), false);
                }
                break;
            case R.id.tv_team02:
                if (mData != null) {
                    TeamDetailActivity.start(mContext,
                            mData.getToTeamId(), false);
                }
                break;
            case R.id.iv_team:
                // Rows bound without player info skip the player page, even when the photo view is
                // tapped.
                if(playerInfoBean!=null){
                    PlayerCenterActivity.start(mContext, playerInfoBean.getId(),
                            "", "false",false);
                }

                break;
        }
    }
}
