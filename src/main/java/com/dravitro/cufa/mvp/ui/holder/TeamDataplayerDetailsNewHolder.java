/*
 * Binds one player row of a team's season squad list: a circular avatar through GlideUtil, the
 * short name, the jersey and position label, and goals, assists and matches. setData runs type()
 * first to set jersey visibility and the position text, then fills the rest, passing each stat
 * through textSet. Tapping the row container posts an event with the row index and player id on
 * the default EventBus.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.TeamDataplayerDetailsEvent;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamDataplayerDetailsNewHolder extends BaseRecyclerHolder {
    @BindView(R.id.team_data_player_assists)
    TextView mTeam_data_player_assists;//助攻
    @BindView(R.id.team_data_player_matches)
    TextView mTeam_data_player_matches;//出场
    @BindView(R.id.team_data_player_goals)
    TextView mTeam_data_player_goals;//进球
    @BindView(R.id.team_data_player_market_value)
    TextView mTeam_data_player_market_value;//身价
    @BindView(R.id.team_data_player_name)
    TextView mTeam_data_player_name;//球员姓名
    @BindView(R.id.team_data_player_logo)
    ImageView mTeam_data_player_logo;//球员logo
    @BindView(R.id.team_data_player_id)
    TextView mTeam_data_player_id;//球员位置
    @BindView(R.id.ll_palyer)
    LinearLayout mll_palyer;
    @BindView(R.id.team_data_player_jersey)
    TextView mTeam_data_player_jersey;//球员号码

    /**
     * Read from the item view in the constructor and used only as the context for loading the
     * avatar.
     */
    private Context mContext;


    public TeamDataplayerDetailsNewHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<TeamSeasonPlayerListEntity.PlayerListBean.ListBean> data, final int position) {
        type(data, position, data.get(position).getPosition());
        GlideUtil.create().loadCirclePic(mContext, data.get(position).getLogo(), mTeam_data_player_logo);
        // Names longer than eight characters keep their first eight characters plus "...". A
        // ten-character name shows eight characters and the dots, and a name of exactly eight is
        // shown whole.
        if(data.get(position).getShort_name_zh().length()>8){
            String www=data.get(position).getShort_name_zh().substring(0,8);
            textSet(mTeam_data_player_name,www+"...");
        }else {
            textSet(mTeam_data_player_name,data.get(position).getShort_name_zh());

        }



        textSet(mTeam_data_player_goals, data.get(position).getGoals());
        textSet(mTeam_data_player_assists, data.get(position).getAssists());
        textSet(mTeam_data_player_matches, data.get(position).getMatches());
        // Hidden on each bind; no path in this holder shows it.
        mTeam_data_player_market_value.setVisibility(View.GONE);
        // Each bind sets a new listener that replaces the old one, so a reused row reports the
        // index and player id of its latest data.
        mll_palyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDataplayerDetailsEvent event = new TeamDataplayerDetailsEvent();
                event.setItem(position);
                event.setPlayerId(data.get(position).getPlayer_id());
                EventBus.getDefault().post(event);

            }
        });
    }

    /**
     * Only an exact empty string becomes "-". TextUtils.equals treats null as unequal to "", so
     * null goes to TextUtil.setText unchanged. Goals "" shows "-", and goals "3" shows "3".
     */
    private void textSet(TextView view, String content) {
        if (TextUtils.equals(content, "")) {
            TextUtil.setText(view, "-");
        } else {
            TextUtil.setText(view, content);
        }
    }

    /**
     * Maps the position codes F, M, D and G to their labels. Any other code clears the jersey and
     * position texts.
     */
    private void type(List<TeamSeasonPlayerListEntity.PlayerListBean.ListBean> data, final int position, String data_player_id) {
        // Visibility depends only on the jersey and is set before the code checks. A known code
        // with no jersey still writes its text into the hidden view.
        if (TextUtils.isEmpty(data.get(position).getJersey()) || TextUtils.equals(data.get(position).getJersey(), "")) {
            mTeam_data_player_jersey.setVisibility(View.GONE);
        } else {
            mTeam_data_player_jersey.setVisibility(View.VISIBLE);
        }
        // Both texts are cleared first because the holder is reused; without this, an unknown code
        // would show the previous player's jersey and position.
        mTeam_data_player_jersey.setText("");
        mTeam_data_player_id.setText("");
        if (TextUtils.equals(data_player_id, "F")) {
            // Jersey "9" becomes "9号 · ", which appears before the label "前锋".
            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "前锋");

        }
        if (TextUtils.equals(data_player_id, "M")) {

            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "中场");
        }
        if (TextUtils.equals(data_player_id, "D")) {
            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "后卫");
        }
        if (TextUtils.equals(data_player_id, "G")) {

            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "守门员");
        }
    }

}
