/*
 * Shows a team's competitions with their coaching staff and player lists. On first visibility it
 * sets up three lists and asks the presenter for the competitions of team mId. The competition
 * callback picks the competition at index nums, chooses its current season and stage, rebuilds the
 * two picker dialogs and, on first load, requests the player list. EventBus events switch
 * competition or open a player's details, and picks in the dialogs re-request players.
 * competitionId, seasonId, stageId and nums are written by the callbacks and read by every later
 * request, so the competition callback must run before the dialogs, events or player requests can
 * work.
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
import com.dravitro.cufa.data.event.TeamDataPlayerCUFAEvent;
import com.dravitro.cufa.data.event.TeamDataplayerDetailsEvent;
import com.dravitro.cufa.di.component.DaggerTeamDataPlayerCUFAComponent;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerCUFAContract;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.presenter.TeamDataPlayerCUFAPresenter;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataLeaderCUFAAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataPlayerAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataPlayerCUFAAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataPlayerNewAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ChangeCityNewDialog;
import com.dravitro.cufa.mvp.ui.dialog.ChangeNameDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @describe 球队数据
 */
public class TeamDataPlayerCUFAFragment extends BaseManagerFragment<TeamDataPlayerCUFAPresenter> implements TeamDataPlayerCUFAContract.View {

    /**
     * Argument key for the team id. newInstance writes it as a string and initData parses it back
     * to an int.
     */
    private static final String EXTRANAME_ID = "id";
    @BindView(R.id.ll_season_id)
    LinearLayout mLlSeasonId;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;
    @BindView(R.id.tv_season_city)
    TextView mTvSeasonCity;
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
    /**
     * Horizontal competition list. Its data is also the source list when an event switches
     * competition.
     */
    private TeamDataPlayerCUFAAdapter teamDataPlayerCUFAAdapter;
    private ChangeNameDialog changeNameDialog;
    /**
     * Seasons of the selected competition. They feed the season dialog and gate change().
     */
    private List<TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean> seasonsBeans;
    private List<TeamCompetitionSeasonEntity.CompetitionsBean.StagesBean> stagesBeans;
    private TeamDataPlayerAdapter teamDataPlayerAdapter;
    private TeamDataPlayerNewAdapter teamDataPlayerNewAdapter;
    private TeamDataLeaderCUFAAdapter teamDataLeaderAdapter;
    /**
     * seasonId, stageId and competitionId are kept as strings and parsed with Integer.parseInt on
     * every request. A null or non-numeric value throws NumberFormatException there.
     */
    private String seasonId;
    private String stageId;
    private ChangeCityNewDialog changeCityNewDialog;
    /**
     * Team id sent with every presenter request. It is 1 when the fragment has no arguments.
     */
    private int mId;
    private String competitionId;
    /**
     * Index of the selected competition. It is passed back with each later player-list request.
     */
    int nums;

    /**
     * The id must be a decimal integer string, because initData parses it with Integer.parseInt.
     */
    public static TeamDataPlayerCUFAFragment newInstance(String id) {
        TeamDataPlayerCUFAFragment fragment = new TeamDataPlayerCUFAFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRANAME_ID, id);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerTeamDataPlayerCUFAComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_data_player_cufa, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras != null) {
            String id = extras.getString(EXTRANAME_ID);
            // If arguments exist but hold no id, getString returns null and parseInt throws
            // NumberFormatException.
            mId = Integer.parseInt(id);
        } else {
            mId = 1;
        }

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The competition adapter is created here, and getTeamCompetitionSeasonSuccess calls
        // setData on it.
        teamDataPlayerCUFAAdapter = new TeamDataPlayerCUFAAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(teamDataPlayerCUFAAdapter);
        if (mPresenter != null) {
            // needLoad is true and the index is 0, so the first competition is selected and its
            // players are requested as soon as the competitions arrive.
            mPresenter.getTeamCompetitionSeason(mId, true, 0);
        }
        teamDataLeaderAdapter = new TeamDataLeaderCUFAAdapter();
        LinearLayoutManager layoutManagerLeader = new LinearLayoutManager(mContext);
        layoutManagerLeader.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLeaderRecyclerView.setLayoutManager(layoutManagerLeader);
        mLeaderRecyclerView.setAdapter(teamDataLeaderAdapter);

        //球员列表
        teamDataPlayerNewAdapter = new TeamDataPlayerNewAdapter();
        LinearLayoutManager layoutManagerPlay = new LinearLayoutManager(mContext);
        mPlayRecyclerView.setLayoutManager(layoutManagerPlay);
        mPlayRecyclerView.setAdapter(teamDataPlayerNewAdapter);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * data must hold more than nums competitions in both branches. When needLoad is true, that
     * competition's players are requested for the season and stage found below.
     */
    @Override
    public void getTeamCompetitionSeasonSuccess(List<TeamCompetitionSeasonEntity.CompetitionsBean> data, boolean needLoad, int nums) {
        // Stored so that season and stage picks re-request with the same competition index.
        this.nums = nums;
        if (data != null && data.size() > 0) {
            mLlTeamDataPlay.setVisibility(View.VISIBLE);
            // The adapter receives the whole list each time, even when an event calls back with
            // the adapter's own data.
            teamDataPlayerCUFAAdapter.setData(data);
            if (needLoad) {
                competitionId = data.get(nums).getCompetition_id() + "";
            } else {
                competitionId = data.get(nums).getCompetition_id() + "";

            }
            //赛季
            seasonsBeans = data.get(nums).getSeasons();
            if (null != seasonsBeans && seasonsBeans.size() > 0) {
                // Example: for seasons [A, B current, C] the loop stops at B. For [A, B] with none
                // current it stops at the last item, B. If the list is null or empty, seasonId
                // keeps its earlier value.
                for (int i = 0; i < seasonsBeans.size(); i++) {
                    // The first season marked current is used; if none is marked, the last one.
                    if (seasonsBeans.get(i).isIs_current() || i == seasonsBeans.size() - 1) {
                        TextUtil.setText(mTvSeasonTime, seasonsBeans.get(i).getSeason_name());
                        seasonId = seasonsBeans.get(i).getSeason_id() + "";
                        break;
                    }
                }
            }
            // The dialog is rebuilt on every callback with the current seasons and the shown name
            // as its preset.
            changeNameDialog = new ChangeNameDialog(getContext(), seasonsBeans, mTvSeasonTime.getText().toString().trim());
            stagesBeans = data.get(nums).getStages();
            // The stage is chosen by the same first-current-else-last rule. If there are no
            // stages, stageId keeps its earlier value.
            if (null != stagesBeans && stagesBeans.size() > 0) {
                for (int i = 0; i < stagesBeans.size(); i++) {
                    if (stagesBeans.get(i).isIs_current() || i == stagesBeans.size() - 1) {
                        TextUtil.setText(mTvSeasonCity, stagesBeans.get(i).getStage_name());
                        stageId = stagesBeans.get(i).getStage_id();
                        break;
                    }
                }
            }
            changeCityNewDialog = new ChangeCityNewDialog(getContext(), stagesBeans, mTvSeasonCity.getText().toString().trim());
            if (needLoad) {
                // The first request takes the season and stage shown, as found above.
                mPresenter.getTeamSeasonPlayerList(mId, Integer.parseInt(seasonId), Integer.parseInt(competitionId), Integer.parseInt(stageId), 2, nums);
            }
        } else {
            // With no competitions the content area is hidden and the stored ids are left as they
            // were.
            mLlContent.setVisibility(View.GONE);
        }
    }

    /**
     * Opens player detail with the competitionId last stored by getTeamCompetitionSeasonSuccess and
     * the seasonId last stored there or by the season dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeamDataplayerDetailsEvent(TeamDataplayerDetailsEvent data) {
        String playerId = data.getPlayerId();
        PlayerDetailNewActivityActivity.start(getContext(), playerId, competitionId, seasonId, true);
    }

    /**
     * Competition switch: highlights the tapped item, takes its competition, seasons and stages
     * from the loaded list as on first load, and reloads players for them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeamDataCUFAEvent(TeamDataPlayerCUFAEvent data) {
        teamDataPlayerCUFAAdapter.setSelect(data.getItem());
        // needLoad false keeps the callback from sending its own request, so only the request
        // below goes out.
        getTeamCompetitionSeasonSuccess(teamDataPlayerCUFAAdapter.getDatas(), false, data.getItem());
        // The competition id comes from the event, while seasonId and stageId are the ones just
        // chosen by the callback.
        mPresenter.getTeamSeasonPlayerList(mId, Integer.parseInt(seasonId), Integer.parseInt(data.getCompetitionId()), Integer.parseInt(stageId), 2, data.getItem());//阵容数据
    }

    @Override
    public void getTeamSeasonPlayerListSuccess(TeamSeasonPlayerListEntity data) {
        // loadState(2) is used for the empty cases and loadState(4) once content is shown. The
        // manager and player sections are checked separately, so either can show alone.
        if (data != null) {
            if (data.getManager_list() == null && data.getPlayer_list() == null) {
                loadState(2);
                mLlContent.setVisibility(View.GONE);
            }
            // Coach section: shown with the manager list when it has items, otherwise hidden.
            if (data.getManager_list() != null && data.getManager_list().size() > 0) {
                mLlTeamDataPlay.setVisibility(View.VISIBLE);
                mLlContent.setVisibility(View.VISIBLE);
                loadState(4);
                mLlCoach.setVisibility(View.VISIBLE);
                List<TeamSeasonPlayerListEntity.ManagerListBean> managerListBeans = data.getManager_list();
                teamDataLeaderAdapter.setData(managerListBeans);
            } else {
                mLlCoach.setVisibility(View.GONE);
            }

            if (data.getPlayer_list() != null && data.getPlayer_list().size() > 0) {
                // The groups are flattened only to count their players. Example: groups holding 0
                // and 3 players give 3, so the list shows. Groups that are all empty give 0.
                List<TeamSeasonPlayerListEntity.PlayerListBean.ListBean> list = new ArrayList<>();
                for (TeamSeasonPlayerListEntity.PlayerListBean bean : data.getPlayer_list()
                     ) {
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        list.addAll(bean.getList());
                    }
                }
                if (list.size() > 0) {
                    mLlTeamDataPlay.setVisibility(View.VISIBLE);
                    mLlContent.setVisibility(View.VISIBLE);
                    loadState(4);
                    List<TeamSeasonPlayerListEntity.PlayerListBean> playerListBeans = data.getPlayer_list();
                    // The adapter gets the grouped beans, not the flattened list.
                    teamDataPlayerNewAdapter.setData(playerListBeans);
                    mPlayRecyclerView.setVisibility(View.VISIBLE);
                    mLlPlay.setVisibility(View.VISIBLE);
                } else {
                    // This branch hides the whole content area, including a manager section just
                    // shown above.
                    loadState(2);
                    mLlTeamDataPlay.setVisibility(View.GONE);
                    mLlContent.setVisibility(View.GONE);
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
    public void showMessage(@NonNull @NotNull String message) {

    }

    @Override
    public void showLoading() {
        // Shows ViewUtil's loading animation inside mFlContainer.
        ViewUtil.create().setAnimation(getContext(), mFlContainer);
    }

    @Override
    public void loadState(int state) {
        // States 1 and 2 are passed on to ViewUtil.setView. Any other value, such as the 4 used
        // after data arrives, calls the overload that takes no state.
        if (state == 2) {
            ViewUtil.create().setView(getContext(), mFlContainer, 2);
        } else if (state == 1) {
            ViewUtil.create().setView(getContext(), mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    // 空值显示为 "-"
    private void textSet(TextView textView, String text) {
        // Only an exact empty string becomes "-". TextUtils.equals(null, "") is false, so null
        // goes to TextUtil.setText unchanged.
        if (TextUtils.equals(text, "")) {
            TextUtil.setText(textView, "-");
        } else {
            TextUtil.setText(textView, text);
        }
    }

    // 成绩
    private void textSet(TextView textView, String win, String lose, String flat) {
        // Output order is win, draw, loss, while the parameters come as win, lose, flat. A count
        // of exactly "0" shows as "-". Example: win "3", lose "0", flat "1" gives "3胜1平-负".
        StringBuilder builder = new StringBuilder();
        if (TextUtils.equals(win, "0")) {
            builder.append("-胜");
        } else {
            builder.append(win + "胜");
        }
        if (TextUtils.equals(flat, "0")) {
            builder.append("-平");
        } else {
            builder.append(flat + "平");
        }
        if (TextUtils.equals(lose, "0")) {
            builder.append("-负");
        } else {
            builder.append(lose + "负");
        }
        TextUtil.setText(textView, builder.toString());
    }

    @OnClick({R.id.ll_season_id, R.id.ll_season_city})
    public void onClick(View view) {
        // Repeated fast taps on the same view id are dropped before any dialog opens.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_season_id:
                change();
                break;
            case R.id.ll_season_city:
                changecity();
                break;
            default:
                break;
        }
    }


    // 赛季
    public void change() {
        // Taps before the first competition callback do nothing, because seasonsBeans is still
        // null. The listener is set again on each show and replaces the previous one.
        if (null != seasonsBeans && seasonsBeans.size() > 0) {
            changeNameDialog.show();
            changeNameDialog.setOnDataSelectedListener(new ChangeNameDialog.OnDataSelectedListener() {
                @Override
                public void onDaselected(TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean seasonsBean, int item) {
                    if (seasonsBean == null) {
                        return;
                    }
                    TextUtil.setText(mTvSeasonTime, seasonsBean.getSeason_name());
                    // The picked season is stored for later requests and player details.
                    // competitionId, stageId and nums stay unchanged.
                    seasonId = seasonsBean.getSeason_id();
                    // The 2 passed here is the same constant sent with every player-list request
                    // in this fragment.
                    mPresenter.getTeamSeasonPlayerList(mId, Integer.parseInt(seasonId), Integer.parseInt(competitionId), Integer.parseInt(stageId), 2, nums);
                }
            });
        }
    }

    // 所有轮次
    public void changecity() {
        // Taps before any stages load do nothing. The stage dialog is built in the competition
        // callback.
        if (null != stagesBeans && stagesBeans.size() > 0) {
            changeCityNewDialog.show();
            changeCityNewDialog.setOnDataSelectedListener(new ChangeCityNewDialog.OnDataSelectedListener() {
                @Override
                public void onDaselected(TeamCompetitionSeasonEntity.CompetitionsBean.StagesBean stagesBean, int item) {
                    if (stagesBean == null) {
                        return;
                    }
                    TextUtil.setText(mTvSeasonCity, stagesBean.getStage_name());
                    // The picked stage is stored for later requests. seasonId and competitionId
                    // stay unchanged.
                    stageId = stagesBean.getStage_id();
                    // The request uses the stored nums, so it stays on the competition last
                    // chosen.
                    mPresenter.getTeamSeasonPlayerList(mId, Integer.parseInt(seasonId), Integer.parseInt(competitionId), Integer.parseInt(stageId), 2, nums);
                }
            });
        }
    }
}
