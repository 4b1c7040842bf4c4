/*
 * Shows one team tile with its logo and name. The tile is drawn at full strength on a background
 * colour when its position equals the adapter's checked index, and faded on white otherwise.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.TeamEntity;
import com.dravitro.cufa.mvp.ui.adapter.MoreFragmentTeamAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

public class MoreFragmentTeamViewHolder extends BaseHolder<TeamEntity.TeamsBean> {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Read on every bind through getCheckedIndex. A selection change therefore shows only after
     * the affected tiles are bound again.
     */
    MoreFragmentTeamAdapter adapter;

    private Context mContext;


    public MoreFragmentTeamViewHolder(View itemView, MoreFragmentTeamAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.adapter = adapter;
    }

    @Override
    public void setData(TeamEntity.TeamsBean teamsBean, int position) {
        // A null team leaves the tile exactly as it was last bound.
        if (teamsBean != null) {
            GlideUtil.create().loadNormalArtworkPic(mContext, teamsBean.getTeam_logo(), iv);
            TextUtil.setText(tv, teamsBean.getName());
            // Unselected tiles get grey text, a logo at 0.3 alpha and a white background. Both
            // branches set all three properties, so recycled tiles do not keep the old look.
            if (adapter.getCheckedIndex() == position) {
                tv.setTextColor(mContext.getResources().getColor(R.color.color_black));
                iv.setAlpha(1.0f);
                llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_background));
            } else {
                tv.setTextColor(Color.parseColor("#DDDDDD"));
                iv.setAlpha(0.3f);
                llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            }
        }
    }


}
