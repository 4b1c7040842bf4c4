/*
 * Shows a team's per-season player data: a horizontal strip of season-team entries, a list of
 * managers, a list of grouped players and a season picker. onFirstVisible builds the three
 * adapters and asks the presenter for season data. getSeasonTeamDataPlayerSuccess then chooses a
 * season, stores seasonId and competitionId, labels the picker and requests that season's player
 * list. getTeamSeasonPlayerListSuccess uses that result to show or hide sections and to set the
 * fl_container state. A TeamDataPlayerEvent repeats the season request, the season dialog reloads
 * only the player list, and the adapters must exist before any success callback arrives.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.TeamDataPlayerEvent;
import com.dravitro.cufa.data.event.TeamDataplayerDetailsEvent;
import com.dravitro.cufa.di.component.DaggerTeamDataPlayerComponent;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerContract;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.presenter.TeamDataPlayerPresenter;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataLeaderAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataNewAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataPlayerAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ChangeTeamDetailedTimeDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamDataPlayerFragment extends BaseManagerFragment<TeamDataPlayerPresenter> implements TeamDataPlayerContract.View,View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the team id and initData reads it back.
     */
    private static final String EXTRANAME_ID = "id";

    /**
     * Team id passed to every presenter request; it is 1 when the fragment has no arguments.
     */
    private int mId;

    @BindView(R.id.ll_play_season_id)
    LinearLayout mLlSeasonId;

    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.play_recycler_view)
    RecyclerView mPlayRecyclerView;

    @BindView(R.id.leader_recycler_view)
    RecyclerView mLeaderRecyclerView;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    @BindView(R.id.ll_coach)
    LinearLayout mLlCoach;

    @BindView(R.id.ll_play)
    LinearLayout mLlPlay;

    @BindView(R.id.ll_team_data_play)
    LinearLayout mLlTeamDataPlay;

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;


    private TeamDataNewAdapter teamDataNewAdapter;
    private TeamDataLeaderAdapter teamDataLeaderAdapter;
    private TeamDataPlayerAdapter teamDataPlayerAdapter;
    /**
     * Season lists from the latest non-empty season response. change() opens the dialog only when
     * both are set and non-empty, and an empty response leaves the previous lists in place.
     */
    private List<SeasonTeamEntity.SeasonListBean> seasonListBeans;
    private List<SeasonTeamEntity> seasonTeamEntities;
    /**
     * Season picker, rebuilt on each season response that selects a season, from the season list
     * of the chosen season-team entry.
     */
    ChangeTeamDetailedTimeDialog changeTimeDialog;
    /**
     * Selected season and competition, kept as strings. They are set from a season response or a
     * dialog pick and passed to the player detail screen.
     */
    String seasonId;
    String competitionId;

    /**
     * Stores the id as a String argument. initData later parses it with Integer.parseInt, so it
     * must be a decimal integer such as "42", otherwise the parse throws NumberFormatException.
     */
    public static TeamDataPlayerFragment newInstance(String id) {
        TeamDataPlayerFragment fragment = new TeamDataPlayerFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeamDataPlayerComponent
                .builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_data_player, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the id falls back to 1; with "42" it becomes 42.
        mId = args != null ? Integer.parseInt(args.getString(EXTRANAME_ID)) : 1;

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // Adapters are created here rather than in initData, so both success callbacks rely on
        // this method having run first.
        teamDataNewAdapter = new TeamDataNewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(teamDataNewAdapter);
        // An empty competition id with isFirst true makes the first reply select the season at
        // index 0.
        if (mPresenter != null) {
            mPresenter.getSeasonTeamDataPlayer(mId,"",true);
        }

        teamDataLeaderAdapter = new TeamDataLeaderAdapter();

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        mLeaderRecyclerView.setLayoutManager(layoutManager1);
        mLeaderRecyclerView.setAdapter(teamDataLeaderAdapter);

        teamDataPlayerAdapter = new TeamDataPlayerAdapter();

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        mPlayRecyclerView.setLayoutManager(layoutManager2);
        mPlayRecyclerView.setAdapter(teamDataPlayerAdapter);
    }


    @Override
    protected void onVisible() {
        super.onVisible();

    }

    @Override
    public void getSeasonTeamDataPlayerSuccess(List<SeasonTeamEntity> seasonTeamEntities,List<SeasonTeamEntity.SeasonListBean> seasonListBeans, boolean isFirst) {
        // A null or empty season list hides the whole team data block and calls loadState(2). The
        // stored lists, seasonId and dialog keep whatever an earlier reply set.
        if (seasonListBeans != null && seasonListBeans.size() > 0) {
            this.seasonListBeans = seasonListBeans;
            this.seasonTeamEntities = seasonTeamEntities;
            // The strip shows every season-team entry, while the picker uses only the season list
            // of the chosen entry.
            teamDataNewAdapter.setData(seasonTeamEntities);
            if (isFirst) {
                // First load takes the season at index 0. For example, season_id 12 and gameId 3
                // become seasonId "12" and competitionId "3", and players are fetched for 12 and
                // 3.
                seasonId = seasonListBeans.get(0).getSeason_id() + "";
                competitionId = seasonListBeans.get(0).getGameId() + "";
                TextUtil.setText(mTvSeasonTime, seasonListBeans.get(0).getSeason_name());
                // Both ids are turned into ints through their string form, and the last three
                // arguments are fixed at 1.
                mPresenter.getTeamSeasonPlayerList(mId, Integer.parseInt(seasonListBeans.get(0).getSeason_id() + ""), Integer.parseInt(seasonListBeans.get(0).getGameId()+""),1,1,1);
                // The dialog receives the label that was just written, so it has to be created
                // after setText.
                changeTimeDialog  = new ChangeTeamDetailedTimeDialog(getContext(), seasonTeamEntities.get(0).getSeasonList(), mTvSeasonTime.getText().toString().trim());
            } else {
                // Later loads pick the entry flagged is_current, and its position i is used in
                // both lists, so the two lists are read as index-aligned. With no current entry
                // nothing is reselected and no player request is made. With several, each one
                // triggers a request and the last one's values stay.
                for (int i = 0; i < seasonTeamEntities.size(); i++) {
                    if (seasonTeamEntities.get(i).isIs_current()) {
                        seasonId = seasonListBeans.get(i).getSeason_id() + "";
                        competitionId = seasonListBeans.get(i).getGameId() + "";
                        TextUtil.setText(mTvSeasonTime, seasonListBeans.get(i).getSeason_name());
                        mPresenter.getTeamSeasonPlayerList(mId, Integer.parseInt(seasonListBeans.get(i).getSeason_id() + ""), Integer.parseInt(seasonListBeans.get(i).getGameId()+""),1,1,1);
                        changeTimeDialog  = new ChangeTeamDetailedTimeDialog(getContext(), seasonTeamEntities.get(i).getSeasonList(), mTvSeasonTime.getText().toString().trim());
                    }
                }
            }
            // Refreshes the strip after the selection; the adapter already received the list
            // through setData above.
            teamDataNewAdapter.notifyDataSetChanged();
        }else{
            mLlTeamDataPlay.setVisibility(View.GONE);
            loadState(2);
        }
    }

    /**
     * Opens player details with the seasonId and competitionId of the displayed season.
     * Picking a season in the dialog updates these fields. Both are null until the first
     * response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeamDataplayerDetailsEvent(TeamDataplayerDetailsEvent event) {
        PlayerDetailNewActivityActivity.start(getContext(),event.getPlayerId(),competitionId,seasonId,false);
    }

    /**
     * Re-requests season data for the event's competition with isFirst false, so the reply selects
     * the is_current entry instead of index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeamDataPlayerEvent(TeamDataPlayerEvent event) {
        mPresenter.getSeasonTeamDataPlayer(mId,event.getCompetitionId(),false);
    }


    /**
     * The coach check runs before the player check. If every player group has an empty nested
     * list, the content is hidden only when no coaches were shown.
     */
    @Override
    public void getTeamSeasonPlayerListSuccess(TeamSeasonPlayerListEntity teamSeasonPlayerListEntity) {
        if (teamSeasonPlayerListEntity != null) {
            // When both lists are null, this shows the state 2 view and hides the content. The
            // checks below still run and hide the coach and player sections.
            if(teamSeasonPlayerListEntity.getManager_list() == null && teamSeasonPlayerListEntity.getPlayer_list() == null){
                loadState(2);
                mLlContent.setVisibility(View.GONE);
            }

            // A non-empty manager list makes all content visible and switches to state 4,
            // overriding any state set just above.
            if (teamSeasonPlayerListEntity.getManager_list() != null && teamSeasonPlayerListEntity.getManager_list().size() > 0) {
                mLlTeamDataPlay.setVisibility(View.VISIBLE);
                mLlContent.setVisibility(View.VISIBLE);
                loadState(4);
                mLlCoach.setVisibility(View.VISIBLE);
                List<TeamSeasonPlayerListEntity.ManagerListBean> managerListBeans = teamSeasonPlayerListEntity.getManager_list();
                teamDataLeaderAdapter.setData(managerListBeans);
            } else {
                mLlCoach.setVisibility(View.GONE);
            }
            if (teamSeasonPlayerListEntity.getPlayer_list() != null && teamSeasonPlayerListEntity.getPlayer_list().size() > 0) {
                // This raw list only gathers every group's nested entries so they can be counted;
                // the adapter still receives the groups. For example, groups holding 0 and 3
                // players give a size of 3, so the section is shown.
                List list = new ArrayList<>();
                for (TeamSeasonPlayerListEntity.PlayerListBean playerListBeanX : teamSeasonPlayerListEntity.getPlayer_list()) {
                    list.addAll(playerListBeanX.getList());
                }
                if(list.size()>0) {
                    mLlTeamDataPlay.setVisibility(View.VISIBLE);
                    mLlContent.setVisibility(View.VISIBLE);
                    loadState(4);
                    List<TeamSeasonPlayerListEntity.PlayerListBean> playerListBeans = teamSeasonPlayerListEntity.getPlayer_list();
                    teamDataPlayerAdapter.setData(playerListBeans);
                    mPlayRecyclerView.setVisibility(View.VISIBLE);
                    mLlPlay.setVisibility(View.VISIBLE);
                }else{
                    mLlPlay.setVisibility(View.GONE);
                    mPlayRecyclerView.setVisibility(View.GONE);
                    if (mLlCoach.getVisibility() != View.VISIBLE) {
                        loadState(2);
                        mLlTeamDataPlay.setVisibility(View.GONE);
                        mLlContent.setVisibility(View.GONE);
                    }
                }
            } else {
                mLlPlay.setVisibility(View.GONE);
                mPlayRecyclerView.setVisibility(View.GONE);
            }
        } else {
            loadState(2);
            mLlContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // The loading animation goes into the same fl_container that loadState later updates.
        ViewUtil.create().setAnimation(getContext(), mFlContainer);
    }

    @Override
    public void loadState(int state) {
        if (state == 2) {
            ViewUtil.create().setView(getContext(), mFlContainer, 2);
        } else if (state == 1) {
            ViewUtil.create().setView(getContext(), mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }
    private void textSet(TextView textView, String name) {
        if (TextUtils.equals(name, "0")) {
            TextUtil.setText(textView, "--");
        } else {
            TextUtil.setText(textView, name);
        }

    }

    private void textSet(TextView textView, String win,String lose,String flat) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.equals(win, "0")) {
            stringBuilder.append("--胜");
        } else {
            stringBuilder.append(win + "胜");
        }
        if (TextUtils.equals(flat, "0")) {
            stringBuilder.append("--平");
        } else {
            stringBuilder.append(flat + "平");
        }
        if (TextUtils.equals(lose, "0")) {
            stringBuilder.append("--负");
        } else {
            stringBuilder.append(lose + "负");
        }
        TextUtil.setText(textView, stringBuilder.toString());
    }
    @OnClick({R.id.ll_play_season_id})
    @Override
    public void onClick(View view) {
        // Skips the click when ClickUtil reports a repeat on this view id; the binding's
        // DebouncingOnClickListener also runs before this method.
        if (ClickUtil.isFastClick(view.getId())) { //防快速点击
            return;
        }
        switch (view.getId()) {
            case R.id.ll_play_season_id:
                change(mTvSeasonTime.getText().toString().trim());
                break;
        }

    }
    public void change(String seasonName){
        // Both lists are set only by a non-empty season reply, which is also where the dialog is
        // built.
        if (seasonListBeans != null && seasonListBeans.size() > 0 ) {
            if (seasonTeamEntities != null && seasonTeamEntities.size() > 0) {
                changeTimeDialog.show();
                // The listener is attached each time the dialog opens, after show().
                changeTimeDialog.setOnDataSelectedListener(new ChangeTeamDetailedTimeDialog.OnDataSelectedListener() {
                    @Override
                    public void onDaselected(SeasonTeamEntity.SeasonListBean seasonListBean, int position) {
                        // A null selection changes nothing.
                        if (seasonListBean == null) {
                            return;
                        }
                        TextUtil.setText(mTvSeasonTime, seasonListBean.getSeason_name());
                        // The selected season is used directly. seasonId and competitionId follow
                        // the selection, and the player list is reloaded.
                        seasonId = seasonListBean.getSeason_id() + "";
                        competitionId = seasonListBean.getGameId() + "";
                        // Uses the same fixed trailing arguments 1, 1, 1 as the automatic
                        // selection. The season strip and the stored season lists are left
                        // unchanged.
                        mPresenter.getTeamSeasonPlayerList(mId, Integer.parseInt(seasonListBean.getSeason_id()+""), Integer.parseInt(seasonListBean.getGameId()+""),1,1,1);
                    }
                });
            }
        }
    }
}
