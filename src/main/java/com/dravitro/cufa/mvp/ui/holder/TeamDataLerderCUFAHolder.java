/*
 * Shows one manager in a team's staff list: the logo loaded as a circle, plus the name and job
 * text. Both texts pass through textSet, which turns the string "0" into "--".
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class TeamDataLerderCUFAHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_leader_team_logo)
    ImageView mIvLeaderTeamLogo;
    @BindView(R.id.tv_leader_team_name)
    TextView mTvLeaderTeamName;
    @BindView(R.id.tv_leader_team_job)
    TextView mTvLeaderTeamJob;
    private Context mContext;

    public TeamDataLerderCUFAHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<TeamSeasonPlayerListEntity.ManagerListBean> managerList, int position) {


        GlideUtil.create().loadCirclePic(mContext, managerList.get(position).getManager_logo(), mIvLeaderTeamLogo);
        // A null name becomes "--" here, and a name equal to "0" becomes "--" inside textSet.
        textSet(mTvLeaderTeamName, managerList.get(position).getManager_name() == null ? "--" : managerList.get(position).getManager_name());
        textSet(mTvLeaderTeamJob, managerList.get(position).getJob());

    }


    /**
     * TextUtils.equals is null-tolerant, so a null string goes to the else branch and only the
     * exact text "0" is replaced; for example "0" shows "--" and "10" shows "10".
     */
    private void textSet(TextView mTvLeaderTeamName, String s) {
        if (TextUtils.equals(s, "0")) {
            TextUtil.setText(mTvLeaderTeamName, "--");
        } else {
            TextUtil.setText(mTvLeaderTeamName, s);
        }
    }


}
