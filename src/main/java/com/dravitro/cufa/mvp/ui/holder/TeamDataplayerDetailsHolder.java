/*
 * Fills one player row of a team roster with a circular portrait, a shortened name, the jersey
 * number with role, goals, assists, matches and a market value. setData calls type first to reset
 * and fill the jersey and role texts, then writes the other fields. Each of those fields goes
 * through textSet, so an empty string shows as "-". A click on the row container posts a
 * TeamDataplayerDetailsEvent with the row position and player id through EventBus.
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
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>球队数据-球员详情</p>
 */
public class TeamDataplayerDetailsHolder extends BaseRecyclerHolder {

    @BindView(R.id.ll_palyer)
    LinearLayout mll_palyer;
    @BindView(R.id.team_data_player_logo)
    ImageView mTeam_data_player_logo;
    @BindView(R.id.team_data_player_name)
    TextView mTeam_data_player_name;
    @BindView(R.id.team_data_player_id)
    TextView mTeam_data_player_id;
    @BindView(R.id.team_data_player_jersey)
    TextView mTeam_data_player_jersey;
    @BindView(R.id.team_data_player_goals)
    TextView mTeam_data_player_goals;
    @BindView(R.id.team_data_player_assists)
    TextView mTeam_data_player_assists;
    @BindView(R.id.team_data_player_matches)
    TextView mTeam_data_player_matches;
    @BindView(R.id.team_data_player_market_value)
    TextView mTeam_data_player_market_value;

    /**
     * Taken from the item view in the constructor and used only for image loading.
     */
    private Context mContext;

    public TeamDataplayerDetailsHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(final List<TeamSeasonPlayerListEntity.PlayerListBean.ListBean> data, final int position) {
        type(data, position, data.get(position).getPosition());
        GlideUtil.create().loadCirclePic(mContext, data.get(position).getLogo(), mTeam_data_player_logo);

        // The name must not be null, since length() is called on it. Names longer than 8
        // characters are cut to their first 8 and given "...", so a 10-character name shows 8
        // characters plus "...".
        if (data.get(position).getShort_name_zh().length() > 8) {
            String s = data.get(position).getShort_name_zh().substring(0, 8);
            textSet(mTeam_data_player_name, s + "...");
        } else {
            textSet(mTeam_data_player_name, data.get(position).getShort_name_zh());
        }
        textSet(mTeam_data_player_goals, data.get(position).getGoals());
        textSet(mTeam_data_player_assists, data.get(position).getAssists());
        textSet(mTeam_data_player_matches, data.get(position).getMatches());
        if (TextUtils.equals(data.get(position).getMarket_value(), "")) {
            TextUtil.setText(mTeam_data_player_market_value, "-");
        } else {
            String trim = null;
            String market_value = data.get(position).getMarket_value();
            // The branch depends only on string length. Nine or more characters go to
            // changeTenThousandHundredMillion, 5 to 8 go to changeTenThousand, and shorter strings
            // are shown as given. For example, "1500000" takes the changeTenThousand path while
            // "9000" is shown unchanged. A null value is not caught above and reaches length().
            if (market_value.length() >= 9) {
                trim = StringUtil.changeTenThousandHundredMillion(market_value);
            } else if (market_value.length() >= 5 && market_value.length() < 9) {
                trim = StringUtil.changeTenThousand(market_value);
            } else if (market_value.length() < 5) {
                trim = market_value;
            }
            textSet(mTeam_data_player_market_value, trim);
        }

        //条目点击事件
        mll_palyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures data and position from this bind, so a tap reports the
                // entry shown when the row was last bound.
                TeamDataplayerDetailsEvent playerDetailsEvent = new TeamDataplayerDetailsEvent();
                playerDetailsEvent.setItem(position);
                playerDetailsEvent.setPlayerId(data.get(position).getPlayer_id());
                EventBus.getDefault().post(playerDetailsEvent);
            }
        });
    }

    /**
     * Only the empty string maps to "-" here, so "0" is shown as is, and null is passed on to
     * TextUtil unchanged.
     */
    private void textSet(TextView textView, String text) {
        if (TextUtils.equals(text, "")) {
            TextUtil.setText(textView, "-");
        } else {
            TextUtil.setText(textView, text);
        }
    }

    /**
     * The jersey view is hidden when the jersey is null or empty. The position codes F, M, D and G
     * set the jersey text as "<jersey>号 · " and the matching role name. Any other code clears both
     * texts.
     */
    private void type(List<TeamSeasonPlayerListEntity.PlayerListBean.ListBean> data, int position, String pos) {
        if (TextUtils.isEmpty(data.get(position).getJersey()) || TextUtils.equals(data.get(position).getJersey(), "")) {
            mTeam_data_player_jersey.setVisibility(View.GONE);
        } else {
            mTeam_data_player_jersey.setVisibility(View.VISIBLE);
        }

        // Clearing both texts first keeps a recycled row from showing the previous player's jersey
        // or role.
        mTeam_data_player_jersey.setText("");
        mTeam_data_player_id.setText("");
        if (TextUtils.equals(pos, "F")) {
            // A null jersey would become "null号 · " here, but the view was already set to GONE
            // above, so it stays invisible.
            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "前锋");
        }
        if (TextUtils.equals(pos, "M")) {
            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "中场");
        }
        if (TextUtils.equals(pos, "D")) {
            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "后卫");
        }
        if (TextUtils.equals(pos, "G")) {
            textSet(mTeam_data_player_jersey, data.get(position).getJersey() + "号 · ");
            textSet(mTeam_data_player_id, "守门员");
        }
    }

}
