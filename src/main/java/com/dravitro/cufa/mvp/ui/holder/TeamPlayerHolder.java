/*
 * Binds one player row of a team: photo, name, height and weight, shirt number, position and birth
 * date. The entry marked as the current user gets highlight colors and a colored border, and every
 * other entry gets neutral colors. The divider hides on the last row, and tapping the row opens
 * TeamMemberActivity for that player's personnel id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MyTeamEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamMemberActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

import java.util.List;

public class TeamPlayerHolder extends BaseRecyclerHolder {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_userinfo)
    TextView mTvUserInfo;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_postion)
    TextView mTvPostion;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.ll_total)
    LinearLayout mLltotal;
    @BindView(R.id.rrl_check)
    RoundRelativeLayout mRlCheck;
    private Context mContext;

    public TeamPlayerHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    /**
     * The caller passes the full list and a position, and the position must be in range because
     * get is called before any check.
     */
    public void setData(List<MyTeamEntity.TeamListBean.PlayersBean> playersBeans, int position) {

        MyTeamEntity.TeamListBean.PlayersBean data = playersBeans.get(position);
        // A null entry returns before any view changes, so the views keep whatever they last
        // showed.
        if (data == null) return;
        // Only is_self == 1 selects the highlight; any other value falls to the neutral branch.
        if (data.getIs_self() == 1) {
            mRlCheck.getDelegate().setStrokeColor(Color.parseColor("#FCCC01"));
            mTvName.setTextColor(Color.parseColor("#FCCC01"));
            mTvUserInfo.setTextColor(Color.parseColor("#FEE26E"));
            mTvNumber.setTextColor(Color.parseColor("#FEE26E"));
            mTvPostion.setTextColor(Color.parseColor("#FEE26E"));
            mTvBirth.setTextColor(Color.parseColor("#FEE26E"));

        } else {
            // This branch resets the border to fully transparent and every text color, so a reused
            // holder never keeps another row's highlight.
            mRlCheck.getDelegate().setStrokeColor(Color.parseColor("#00000000"));
            mTvName.setTextColor(Color.parseColor("#121212"));
            mTvUserInfo.setTextColor(Color.parseColor("#A5A5A5"));
            mTvNumber.setTextColor(Color.parseColor("#5C5C5C"));
            mTvPostion.setTextColor(Color.parseColor("#5C5C5C"));
            mTvBirth.setTextColor(Color.parseColor("#5C5C5C"));
        }

        // With 3 players, position 2 hides the divider, while positions 0 and 1 show it.
        if (position == playersBeans.size() - 1) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        GlideUtil.create().loadPlayerPic(mContext, data.getPhoto_small(), mIvPic);
        TextUtil.setText(mTvName, data.getName());
        // The height and weight are joined with fixed units, so a height of 180 and weight of 75
        // show as "180cm/75kg".
        TextUtil.setText(mTvUserInfo, data.getHeight() + "cm/" + data.getWeight() + "kg");
        TextUtil.setText(mTvNumber, data.getMatch_number());
        TextUtil.setText(mTvPostion, data.getPosition_name());
        TextUtil.setText(mTvBirth, data.getBirth());

        mLltotal.setOnClickListener(v -> {
            // The personnel id is turned into a string by concatenation before being passed,
            // alongside the fixed arguments "2" and false.
            TeamMemberActivity.start(mContext, "2", data.getPersonnel_id() + "", false);
        });



    }


}
