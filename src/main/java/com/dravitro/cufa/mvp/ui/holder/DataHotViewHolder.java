/*
 * Shows one competition in a list with its logo and short name, and opens that competition's data
 * screen when the row is tapped.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CompetitionListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDataActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class DataHotViewHolder extends BaseHolder<CompetitionListEntity.CompetitionListBean> {
    @BindView(R.id.iv_matchicon)
    ImageView mIvMatchicon;
    @BindView(R.id.rl_bg)
    RoundLinearLayout mRlBg;
    @BindView(R.id.tv_matchname)
    TextView mTvMatchname;
    /**
     * Context from the item view, used for image loading and for starting the match screen.
     */
    private Context mContext;

    public DataHotViewHolder(View view) {
        super(view);
        this.mContext = view.getContext();
    }

    @Override
    public void setData(CompetitionListEntity.CompetitionListBean match, int position) {
        // A null entity leaves the logo and name as the recycled view last showed them.
        if (match != null) {
            GlideUtil.create().loadNormalTeamPic(this.mContext, match.getLogo(), this.mIvMatchicon);
            TextUtil.setText(this.mTvMatchname, match.getShort_name());
        }
        // The tap listener is set even for a null entity, but it launches MatchDataActivity with
        // the id only when an entity is present.
        this.itemView.setOnClickListener(view -> {
            if (match != null) {
                MatchDataActivity.start(this.mContext, match.getId(), false);
            }
        });
    }
}
