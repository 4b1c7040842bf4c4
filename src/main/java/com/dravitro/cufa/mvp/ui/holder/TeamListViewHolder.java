/*
 * Binds one selectable team tile showing the team logo and name. Whether the tile looks selected
 * comes from the adapter's attention list, not from the holder. Taps go to the listener passed in
 * by the adapter, together with the item and its position.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.TeamEntity;
import com.dravitro.cufa.mvp.ui.adapter.TeamListAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class TeamListViewHolder extends BaseHolder<TeamEntity.TeamsBean> {

    @BindView(R.id.iv_teamicon)
    ImageView mIvTeamicon;
    @BindView(R.id.iv_select_tag)
    ImageView mIvSelectTag;
    @BindView(R.id.tv_teamname)
    TextView mTvTeamname;
    @BindView(R.id.rl_bg)
    RoundLinearLayout mRlBg;
    @BindView(R.id.rl_item)
    RelativeLayout mRlItem;
    private Context mContext;
    /**
     * The adapter is kept so each bind can ask it for the current attention list, which means the
     * selection look always follows the adapter's data.
     */
    TeamListAdapter mTeamListAdapter;
    TeamListAdapter.OnItemClickListener mListener;

    public TeamListViewHolder(View itemView, TeamListAdapter adapter, TeamListAdapter.OnItemClickListener listener) {
        super(itemView);
        mContext = itemView.getContext();
        this.mTeamListAdapter = adapter;
        this.mListener = listener;
    }

    @Override
    public void setData(TeamEntity.TeamsBean data, int position) {
        if (data != null) {

            GlideUtil.create().loadNormalArtworkPic(mContext, data.getTeam_logo(), mIvTeamicon);
            TextUtil.setText(mTvTeamname, data.getName());

            // Membership uses contains, so selection depends on TeamsBean equality. Selected tiles
            // show the tag and the line_color background; the others hide the tag and use white.
            if (mTeamListAdapter.getAttentionList().contains(data)) {
                mIvSelectTag.setVisibility(View.VISIBLE);
                mRlBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.line_color));
            } else {
                mIvSelectTag.setVisibility(View.GONE);
                // Both branches set the tag visibility and the background, so a reused tile cannot
                // keep the selection look of a previous team.
                mRlBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            }
        }

        // The click listener is attached even when data is null, in which case the listener
        // receives a null item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(itemView, data, position);
                }
            }
        });
    }







}
