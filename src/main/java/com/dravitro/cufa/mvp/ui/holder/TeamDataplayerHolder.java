/*
 * Binds one position group of the squad list, chosen by the code F, M, D or G, as a header label
 * over a nested RecyclerView of that group's players shown through TeamDataPlayerDetailsAdapter.
 * setData passes the group's code to type(). For a group with players, type() sets the label,
 * shows the container and calls init to build the nested list. A group with no players collapses
 * the whole item through setVisibility(false), and any other code changes no view.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataPlayerDetailsAdapter;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class TeamDataplayerHolder extends BaseRecyclerHolder {
    @BindView(R.id.team_data_player_position)
    TextView mteam_data_player_position;
    @BindView(R.id.ll_palyer)
    LinearLayout mll_palyer;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Read from the item view and used to build the nested list's layout manager.
     */
    private Context mContext;


    public TeamDataplayerHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<TeamSeasonPlayerListEntity.PlayerListBean> data, final int position) {

        type(data, position, data.get(position).getPosition());

    }

    private void textSet(TextView view, String content) {
        if (TextUtils.equals(content, "")) {
            TextUtil.setText(view, "-");
        } else {
            TextUtil.setText(view, content);
        }
    }

    /**
     * The four blocks differ only in the label. A player list of size 0 hides the container and
     * collapses the item, while a size of 1 or more shows it.
     */
    private void type(List<TeamSeasonPlayerListEntity.PlayerListBean> data, final int position, String data_player_id) {

        if (TextUtils.equals(data_player_id, "F")) {
            if (data.get(position).getList().size() > 0) {
                textSet(mteam_data_player_position, "前锋");
                mll_palyer.setVisibility(View.VISIBLE);
                // init restores the item's size through setVisibility(true), so a holder collapsed
                // earlier for an empty group is expanded again here.
                init(data, position);
            } else {
                mll_palyer.setVisibility(View.GONE);
                setVisibility(false);
            }

        }
        if (TextUtils.equals(data_player_id, "M")) {
            if (data.get(position).getList().size() > 0) {
                textSet(mteam_data_player_position, "中场");
                mll_palyer.setVisibility(View.VISIBLE);
                init(data, position);
            } else {
                mll_palyer.setVisibility(View.GONE);
                setVisibility(false);
            }

        }
        if (TextUtils.equals(data_player_id, "D")) {
            if (data.get(position).getList().size() > 0) {
                textSet(mteam_data_player_position, "后卫");
                mll_palyer.setVisibility(View.VISIBLE);
                init(data, position);
            } else {
                mll_palyer.setVisibility(View.GONE);
                setVisibility(false);
            }
        }

        if (TextUtils.equals(data_player_id, "G")) {
            if (data.get(position).getList().size() > 0) {
                textSet(mteam_data_player_position, "守门员");
                mll_palyer.setVisibility(View.VISIBLE);
                init(data, position);
            } else {
                mll_palyer.setVisibility(View.GONE);
                setVisibility(false);
            }
        }

    }

    /**
     * Creates a new adapter and LinearLayoutManager on every bind and passes the group's list to
     * the adapter. setVisibility(true) runs first so the item is full size before the list is
     * filled.
     */
    private void init(List<TeamSeasonPlayerListEntity.PlayerListBean> data, final int position) {
        if (data.get(position).getList().size() > 0) {
            setVisibility(true);
            TeamDataPlayerDetailsAdapter mTeamDataPlayerDetailsAdapter = new TeamDataPlayerDetailsAdapter();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mRecyclerview.setLayoutManager(mLayoutManager);
            mRecyclerview.setAdapter(mTeamDataPlayerDetailsAdapter);
            mTeamDataPlayerDetailsAdapter.setData(data.get(position).getList());

        } else {
            mll_palyer.setVisibility(View.GONE);
        }
    }

    /**
     * The layout params are cast to RecyclerView.LayoutParams, so the item view must be a
     * RecyclerView child when this runs.
     */
    public void setVisibility(boolean isVisibility) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisibility) {
            // Showing restores WRAP_CONTENT height and MATCH_PARENT width, because a reused holder
            // may still have the zero size from when it last held an empty group.
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
            mll_palyer.setVisibility(View.VISIBLE);
        } else {
            // GONE together with a size of 0 by 0 makes an empty group take no room in the list.
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;

        }
        // Setting the params back requests a new layout, so the changed size is applied.
        itemView.setLayoutParams(param);
    }
}
