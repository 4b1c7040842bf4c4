/*
 * Fills one recycler row for a team manager with a circular logo loaded through GlideUtil, the
 * manager name and a win/draw/loss record line. setData reads the entry at position from the given
 * list and writes text through two textSet overloads. Both overloads turn the string "0" into the
 * placeholder "--" before passing it to TextUtil.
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

/**
 * <p>球队数据-球队领导人</p>
 */
public class TeamDataLerderHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_leader_team_logo)
    ImageView mIvLeaderTeamLogo;
    @BindView(R.id.tv_leader_team)
    TextView mTvLeaderTeam;
    @BindView(R.id.tv_leader_team_record)
    TextView mTvLeaderTeamRecord;
    private Context mContext;

    public TeamDataLerderHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<TeamSeasonPlayerListEntity.ManagerListBean> data, int position) {
        GlideUtil.create().loadCirclePic(mContext, data.get(position).getManager_logo(), mIvLeaderTeamLogo);
        // A null name is shown as the placeholder "--".
        textSet(mTvLeaderTeam, data.get(position).getManager_name() == null ? "--" : data.get(position).getManager_name());
        textSet(mTvLeaderTeamRecord, data.get(position).getWin(), data.get(position).getLose(), data.get(position).getDraw());
    }

    /**
     * A name equal to "0" also shows as "--". The caller has already replaced null, and
     * TextUtils.equals treats null as unequal to "0".
     */
    private void textSet(TextView textView, String text) {
        if (TextUtils.equals(text, "0")) {
            TextUtil.setText(textView, "--");
        } else {
            TextUtil.setText(textView, text);
        }
    }

    /**
     * Builds the record in the order win, draw, loss, although the parameters arrive as win, lose,
     * draw. For example, win "3", lose "0" and draw "2" give "3胜2平--负". Each count that equals "0"
     * becomes "--" on its own.
     */
    private void textSet(TextView textView, String win, String lose, String draw) {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.equals(win, "0")) {
            sb.append("--" + "胜");
        } else {
            sb.append(win + "胜");
        }
        if (TextUtils.equals(draw, "0")) {
            sb.append("--" + "平");
        } else {
            sb.append(draw + "平");
        }
        if (TextUtils.equals(lose, "0")) {
            sb.append("--" + "负");
        } else {
            sb.append(lose + "负");
        }
        TextUtil.setText(textView, sb.toString());
    }

}
