/*
 * Shows a followed team as its logo only: setData loads the team logo address into the single
 * image view through GlideUtil.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.TeamEntity;
import com.dravitro.cufa.util.GlideUtil;

public class AttontionHasAttontionViewHolder extends BaseHolder<TeamEntity.TeamsBean> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    private Context mContext;

    public AttontionHasAttontionViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(TeamEntity.TeamsBean data, int position) {
        // A null item changes nothing, so a recycled holder keeps the logo it showed last.
        if (data != null) {
          GlideUtil.create().loadNormalArtworkPic(mContext, data.getTeam_logo(), ivPic);
        }
    }
}
