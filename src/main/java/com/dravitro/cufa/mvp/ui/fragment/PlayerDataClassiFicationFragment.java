/*
 * Shows one player's statistics for a competition type as a grid of TextViews inside a frame that
 * also hosts loading and empty states. newInstance stores the player id and type in the arguments,
 * onCreate reads them back, and initData passes them on as extra request parameters through
 * setNetExtr. Stats load only when getSeasonPlayerDatas is called with a season id: it resets
 * dataEntity and calls getPlayerData, whose callback fills the text views on a code 0 reply and
 * then calls loadState to replace the loading view.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerDataEntity;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.Map;

public class PlayerDataClassiFicationFragment extends BaseManagerFragment {
    @BindView(R.id.tv_play_times)
    TextView tv_play_times;
    @BindView(R.id.tv_play_time)
    TextView tv_play_time;
    @BindView(R.id.tv_goal_in)
    TextView tv_goal_in;
    @BindView(R.id.tv_shoot)
    TextView tv_shoot;
    @BindView(R.id.tv_orthonormal)
    TextView tv_orthonormal;
    @BindView(R.id.tv_offside)
    TextView tv_offside;
    @BindView(R.id.tv_fouled)
    TextView tv_fouled;
    @BindView(R.id.tv_successful_rescue)
    TextView tv_successful_rescue;
    @BindView(R.id.tv_fight_success)
    TextView tv_fight_success;
    @BindView(R.id.tv_disputes_success)
    TextView tv_disputes_success;
    @BindView(R.id.tv_fouled_defense)
    TextView tv_fouled_defense;
    @BindView(R.id.tv_fouled_transmission)
    TextView tv_fouled_transmission;
    @BindView(R.id.tv_pass_success_rate)
    TextView tv_pass_success_rate;
    @BindView(R.id.tv_success_story)
    TextView tv_success_story;
    @BindView(R.id.tv_field_to_center)
    TextView tv_field_to_center;
    @BindView(R.id.tv_success_rate_cross)
    TextView tv_success_rate_cross;
    @BindView(R.id.tv_key_pass)
    TextView tv_key_pass;
    @BindView(R.id.tv_assists)
    TextView tv_assists;
    @BindView(R.id.tv_best_times)
    TextView tv_best_times;
    @BindView(R.id.average_foul)
    TextView average_foul;
    @BindView(R.id.tv_yellow_card)
    TextView tv_yellow_card;
    @BindView(R.id.tv_red_card)
    TextView tv_red_card;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    private static final String PLAYER_ID = "player_id";
    PlayerDataEntity dataEntity;
    private String mPlayerId;
    private int mTypeId;
    private boolean isFirstLoad = true;
    private String competition_season_id;
    private static final String TYPE_ID = "type_id";

    /**
     * The ids travel in the arguments Bundle, which the platform restores when the fragment is
     * recreated.
     */
    public static PlayerDataClassiFicationFragment newInstance(String playerId,int typeId) {
        PlayerDataClassiFicationFragment fragment = new PlayerDataClassiFicationFragment();
        Bundle args = new Bundle();
        args.putString(PLAYER_ID,playerId);
        args.putInt(TYPE_ID,typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the fragment falls back to player "1" and type 1.
        mPlayerId = arguments != null ? arguments.getString(PLAYER_ID) : "1";
        mTypeId =  arguments != null ? arguments.getInt(TYPE_ID) : 1;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_classification, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setData(@Nullable Object date) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Map<String,String> map=new HashMap<>();
        map.put("player_id",mPlayerId);
        // The type is sent as a decimal string, so type 2 becomes "2".
        map.put("competition_type",mTypeId+"");
        setNetExtr(map);
    }

    public void getPlayerData(String competition_season_id, String player_id) {
        // Shows the loading animation over the container before the request is sent.
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        RequestManager.create().getPlayerData(competition_season_id, player_id, new BaseDataCallBack<PlayerDataEntity>() {
            @Override
            public void getData(BaseEntity<PlayerDataEntity> data) {
                // dataEntity is set before the code check, so a reply with a non-zero code but a
                // non-null body still counts as loaded in loadState.
                dataEntity = data != null ? data.getData() : null;
                if (data != null && data.getCode() == 0) {
                    if (data.getData() != null) {
                        // Shows starts over appearances, for example "12/20".
                        TextUtil.setText(tv_play_times, data.getData().getStarting() + "/" + data.getData().getAppearances());
                        TextUtil.setText(tv_play_time, data.getData().getPlaying_time());
                        // Goals are the sum of home and away goals parsed by StringUtil.parseInt;
                        // "3" and "2" show as "5".
                        TextUtil.setText(tv_goal_in, String.valueOf(StringUtil.parseInt(data.getData().getHome_goals()) + StringUtil.parseInt(data.getData().getAway_goals())));
                        TextUtil.setText(tv_shoot, data.getData().getShots());
                        TextUtil.setText(tv_orthonormal, data.getData().getShots_target());
                        TextUtil.setText(tv_offside, data.getData().getOffsides());

                        TextUtil.setText(tv_fouled, data.getData().getAssist());
                        TextUtil.setText(tv_successful_rescue, data.getData().getClearance());
                        TextUtil.setText(tv_fight_success, data.getData().getTackles());
                        TextUtil.setText(tv_disputes_success, data.getData().getInterception());
                        TextUtil.setText(tv_fouled_defense, data.getData().getShots_blocked());
                        TextUtil.setText(tv_fouled_transmission, data.getData().getTotal_pass());

                        TextUtil.setText(tv_pass_success_rate, data.getData().getAverage_pass());
                        TextUtil.setText(tv_success_story, data.getData().getLong_ball());
                        TextUtil.setText(tv_field_to_center, data.getData().getLong_balls_suc());
                        TextUtil.setText(tv_success_rate_cross, data.getData().getDribbles_suc());
                        TextUtil.setText(tv_key_pass, data.getData().getThrough_ball());
                        TextUtil.setText(tv_assists, data.getData().getThrough_ball_suc());

                        TextUtil.setText(tv_best_times, data.getData().getBestsum());
                        TextUtil.setText(average_foul, data.getData().getFouls());
                        TextUtil.setText(tv_yellow_card, data.getData().getYellow());
                        TextUtil.setText(tv_red_card, data.getData().getRed());
                    }
                }
                // loadState(3) runs on every reply, failed ones included; with dataEntity still
                // null, state 3 takes the final branch of loadState.
                loadState(3);
            }
        });
    }

    public void getSeasonPlayerDatas(String competition_season_id) {
        this.competition_season_id = competition_season_id;
        ViewUtil.create().setAnimation(mContext, mFlContainer);
        isFirstLoad = true;
        // Clearing the old result first means a failed request for the new season is not treated
        // as loaded from the previous season's data.
        dataEntity = null;
        getPlayerData(this.competition_season_id, mPlayerId);
    }

    /**
     * With no data, states 2 and 1 select the matching two-argument ViewUtil state for the
     * container; any other state, or any loaded data, calls the one-argument setView.
     */
    public void loadState(int loadState) {
        if (dataEntity == null) {
            if (loadState == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (loadState == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }

        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

}
