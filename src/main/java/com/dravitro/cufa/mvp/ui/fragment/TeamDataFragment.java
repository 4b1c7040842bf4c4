/*
 * Displays a team's statistics for one season and lets the user switch seasons or open a player's
 * detail screen. When the fragment first becomes visible, it sets up a horizontal list and asks
 * the presenter for the season list. The season callback picks an entry, stores seasonId and
 * competitionId, builds the season picker dialog and requests team data. The team-data callback
 * then fills the record, attack, defense, control and discipline fields, the six top-player rows
 * and a radar chart drawn by a local HTML page in a WebView. A TeamDataEvent or a pick in the
 * dialog starts the same chain again with other ids. The stored ids are passed to the player
 * detail screen when a player logo is tapped.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.TeamDataEvent;
import com.dravitro.cufa.di.component.DaggerTeamDataComponent;
import com.dravitro.cufa.mvp.contract.TeamDataContract;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;
import com.dravitro.cufa.mvp.presenter.TeamDataPresenter;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ChangeTeamDetailedTimeDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebStateListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @Description: 联赛数据
 */

public class TeamDataFragment extends BaseManagerFragment<TeamDataPresenter> implements TeamDataContract.View, View.OnClickListener {
    /**
     * Argument key under which newInstance stores the team id as a string; initData reads it back
     * with the same key.
     */
    private static final String EXTRANAME_ID = "id";
    @BindView(R.id.rl_global)
    RelativeLayout mRlGlobal;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_five)
    TextView mTvFive;
    @BindView(R.id.tv_five_prompt)
    TextView mTvFivePrompt;
    @BindView(R.id.tv_goals)
    TextView mTvGoals;
    @BindView(R.id.tv_penalty)
    TextView mTvPenalty;
    @BindView(R.id.tv_shots)
    TextView mTvShots;
    @BindView(R.id.tv_shots_on_target)
    TextView mTvShotsOnTarget;
    @BindView(R.id.tv_goals_against)
    TextView mTvGoalsAgainst;
    @BindView(R.id.tv_tackles)
    TextView mTvTackles;
    @BindView(R.id.tv_interceptions)
    TextView mTvInterceptions;
    @BindView(R.id.tv_clearances)
    TextView mTvClearances;
    @BindView(R.id.tv_passes)
    TextView mTvPasses;
    @BindView(R.id.tv_passes_accuracy)
    TextView mTvPassesAccuracy;
    @BindView(R.id.tv_crosses_accuracy)
    TextView mTvCrossesAccuracy;
    @BindView(R.id.tv_ball_possession)
    TextView mTvBallPossession;
    @BindView(R.id.tv_fouls)
    TextView mTvFouls;
    @BindView(R.id.tv_yellow_cards)
    TextView mTvYellowCards;
    @BindView(R.id.tv_red_cards)
    TextView mTvRedCards;
    @BindView(R.id.tv_yellow2red_cards)
    TextView mTvYellow2redCards;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;
    @BindView(R.id.ll_season_id)
    LinearLayout mLlSeasonId;
    @BindView(R.id.iv_goals_player_logo)
    ImageView mIvGoalsPlayerlogo;
    @BindView(R.id.tv_goals_player_name)
    TextView mTvGoalsPlayerName;
    @BindView(R.id.tv_goals_player_number)
    TextView mTvGoalsPlayerNumber;
    @BindView(R.id.iv_assists_player_logo)
    ImageView mIvAssistsPlayerlogo;
    @BindView(R.id.tv_assists_player_name)
    TextView mTvAssistsPlayerName;
    @BindView(R.id.tv_assists_player_number)
    TextView mTvAssistsPlayerNumber;
    @BindView(R.id.iv_court_player_logo)
    ImageView mIvcourtPlayerlogo;
    @BindView(R.id.tv_court_player_name)
    TextView mTvCourtPlayerName;
    @BindView(R.id.tv_court_player_number)
    TextView mTvCourtPlayerNumber;
    @BindView(R.id.iv_passes_player_logo)
    ImageView mIvPassesPlayerlogo;
    @BindView(R.id.tv_passes_player_name)
    TextView mTvPassesPlayerName;
    @BindView(R.id.tv_passes_player_number)
    TextView mTvPassesPlayerNumber;
    @BindView(R.id.iv_interceptions_player_logo)
    ImageView mIvInterceptionsPlayerlogo;
    @BindView(R.id.tv_interceptions_player_name)
    TextView mTvInterceptionsPlayerName;
    @BindView(R.id.tv_interceptions_player_number)
    TextView mTvInterceptionsPlayerNumber;
    @BindView(R.id.iv_clearances_player_logo)
    ImageView mIvClearancesPlayerlogo;
    @BindView(R.id.tv_clearances_player_name)
    TextView mTvClearancesPlayerName;
    @BindView(R.id.tv_clearances_player_number)
    TextView mTvClearancesPlayerNumber;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * Team id sent with every presenter request; parsed from the "id" argument in initData, or 1
     * when the fragment was created without arguments.
     */
    private int mId;
    /**
     * Holds the season entities shown in the horizontal list; loadState also checks it to decide
     * whether data is already on screen.
     */
    private TeamDataAdapter tameDataAdapter;
    /**
     * Radar chart view; initview replaces it with a new instance on each team-data load.
     */
    private CustomWebView mWebView;
    /**
     * competitionId and seasonId hold, as strings, the selection whose data is on screen; they are
     * set together wherever a season is chosen and passed on to the player detail screen.
     */
    String competitionId;
    String seasonId;
    /**
     * Player ids used by the six logo taps, filled in getTeamDataSuccess.
     */
    String goalsPlayerId;
    String assistsPlayerId;
    String courtPlayerId;
    String passesPlayerId;
    String interceptionsPlayerId;
    String clearancesPlayerId;
    /**
     * Last non-empty result of the season request. The loop in getSeasonTeamCompetitionSuccess
     * reads seasonListBeans with the index of seasonTeamEntities, so the two lists are expected to
     * line up by position.
     */
    private List<SeasonTeamEntity> seasonTeamEntities;
    private List<SeasonTeamEntity.SeasonListBean> seasonListBeans;
    /**
     * Season picker, rebuilt on each successful season load that reaches the selection step;
     * change() shows it only after such a load.
     */
    ChangeTeamDetailedTimeDialog changeTimeDialog;


    /**
     * The id must be a decimal integer string, because initData passes it to Integer.parseInt.
     */
    public static TeamDataFragment newInstance(String id) {
        TeamDataFragment fragment = new TeamDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view and injects it, which sets mPresenter through
        // the generated members injector.
        DaggerTeamDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mId = bundle != null ? Integer.parseInt(bundle.getString(EXTRANAME_ID)) : 1;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The adapter exists only from first visibility on; getSeasonTeamCompetitionSuccess stores
        // its lists but stops early while this is still null.
        tameDataAdapter = new TeamDataAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(tameDataAdapter);
        if (mPresenter != null) {
            // An empty competition id together with true marks the first load, so the callback
            // takes the first season instead of searching for the current one.
            mPresenter.getSeasonTeamCompetition(mId, "", true);
        }

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void getSeasonTeamCompetitionSuccess(List<SeasonTeamEntity> seasonTeamEntitys, List<SeasonTeamEntity.SeasonListBean> seasonListBeans, boolean isFristManger) {
        // A null or empty list goes to loadState(2), which shows the no-data view only while the
        // adapter holds no earlier seasons.
        if (seasonTeamEntitys != null && seasonTeamEntitys.size() > 0) {
            this.seasonListBeans = seasonListBeans;
            this.seasonTeamEntities = seasonTeamEntitys;
            if (tameDataAdapter == null)
                return;
            tameDataAdapter.setData(seasonTeamEntitys);
            // First load: the first entry of seasonListBeans supplies the label and both ids, and
            // the dialog lists the seasons of the first team entity.
            if (isFristManger) {
                seasonId = seasonListBeans.get(0).getSeason_id() + "";
                competitionId = seasonListBeans.get(0).getGameId() + "";
                // The ids are converted to strings and back to ints by parseInt; the result of
                // this request arrives in getTeamDataSuccess.
                mPresenter.getTeamData(mId, Integer.parseInt("" + seasonListBeans.get(0).getSeason_id()), Integer.parseInt("" + seasonListBeans.get(0).getGameId()), 1, 1);
                TextUtil.setText(mTvSeasonTime, seasonListBeans.get(0).getSeason_name());
                // The dialog is built after the label is set, so it receives the season name just
                // shown.
                changeTimeDialog = new ChangeTeamDetailedTimeDialog(getContext(), seasonTeamEntitys.get(0).getSeasonList(), mTvSeasonTime.getText().toString().trim());
            } else {
                // Later loads: every entity flagged current sets the label, the ids and the dialog
                // and sends a request. With two current entries the last one wins and two requests
                // go out. Entity i is paired with seasonListBeans.get(i).
                for (int i = 0; i < seasonTeamEntitys.size(); i++) {
                    if (seasonTeamEntitys.get(i).isIs_current()) {
                        TextUtil.setText(mTvSeasonTime, seasonListBeans.get(i).getSeason_name());
                        seasonId = seasonListBeans.get(i).getSeason_id() + "";
                        competitionId = seasonListBeans.get(i).getGameId() + "";
                        mPresenter.getTeamData(mId, Integer.parseInt("" + seasonListBeans.get(i).getSeason_id()), Integer.parseInt("" + seasonListBeans.get(i).getGameId()), 1, 1);
                        changeTimeDialog = new ChangeTeamDetailedTimeDialog(getContext(), seasonTeamEntitys.get(i).getSeasonList(), mTvSeasonTime.getText().toString().trim());
                    }
                }
            }
            tameDataAdapter.notifyDataSetChanged();
        } else {
            loadState(2);
        }
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeamDataEvent(TeamDataEvent teamDataEvent) {
        // Reloads the season list for the event's competition id; false makes the callback pick
        // the entry flagged current rather than the first one.
        mPresenter.getSeasonTeamCompetition(mId, teamDataEvent.getCompetitionId(), false);
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void getTeamDataSuccess(TeamDataEntity teamDataEntity) {
        // A null entity, or any exception thrown while filling the views (for example a missing
        // nested section), hides the content block and shows the no-data view.
        if (teamDataEntity != null) {
            try {
                textSet(mTvRank, teamDataEntity.getRecord().getRank());
                // The getters are passed as win, loss, flat, but the helper writes them as win,
                // flat, loss.
                textSet(mTvRecord, teamDataEntity.getRecord().getRecord().getWin(), teamDataEntity.getRecord().getRecord().getLoss(), teamDataEntity.getRecord().getRecord().getFlat());
                // A non-empty form string is shown with a prompt that counts its characters:
                // "WWDLW" gives "近5场". An empty or null string is passed through unchanged, and
                // the prompt falls back to 5 games.
                if (!TextUtils.isEmpty(teamDataEntity.getRecord().getFive())) {
                    if (teamDataEntity.getRecord().getFive().length() == 0) {
                        textSet(mTvFive, "--");
                        textSet(mTvFivePrompt, "近" + '5' + "场");
                    } else {
                        textSet(mTvFive, teamDataEntity.getRecord().getFive());
                        textSet(mTvFivePrompt, "近" + teamDataEntity.getRecord().getFive().length() + "场");
                    }
                } else {
                    textSet(mTvFive, teamDataEntity.getRecord().getFive());
                    textSet(mTvFivePrompt, "近" + '5' + "场");
                }
                // The radar chart is set up before the numeric fields; if it throws, the catch
                // below hides the whole content block.
                initview(teamDataEntity);
                textSet(mTvGoals, teamDataEntity.getAttack().getGoals());
                textSet(mTvPenalty, teamDataEntity.getAttack().getPenalty());
                textSet(mTvShots, teamDataEntity.getAttack().getShots());
                textSet(mTvShotsOnTarget, teamDataEntity.getAttack().getShots_on_target());
                textSet(mTvGoalsAgainst, teamDataEntity.getDefense().getGoals_against());
                textSet(mTvTackles, teamDataEntity.getDefense().getTackles());
                textSet(mTvInterceptions, teamDataEntity.getDefense().getInterceptions());
                textSet(mTvClearances, teamDataEntity.getDefense().getClearances());
                textSet(mTvPasses, teamDataEntity.getControl().getPasses());
                textSet(mTvPassesAccuracy, teamDataEntity.getControl().getPasses_accuracy());
                textSet(mTvCrossesAccuracy, teamDataEntity.getControl().getCrosses_accuracy());
                textSet(mTvBallPossession, teamDataEntity.getControl().getBall_possession());
                textSet(mTvFouls, teamDataEntity.getDiscipline().getFouls());
                textSet(mTvYellowCards, teamDataEntity.getDiscipline().getYellow_cards());
                textSet(mTvRedCards, teamDataEntity.getDiscipline().getRed_cards());
                textSet(mTvYellow2redCards, teamDataEntity.getDiscipline().getYellow2red_cards());
                textSet(mTvGoalsPlayerName, teamDataEntity.getCrux().getGoals().getPlayer_name());
                textSet(mTvAssistsPlayerName, teamDataEntity.getCrux().getAssists().getPlayer_name());
                textSet(mTvCourtPlayerName, teamDataEntity.getCrux().getCourt().getPlayer_name());
                textSet(mTvPassesPlayerName, teamDataEntity.getCrux().getPasses().getPlayer_name());
                textSet(mTvInterceptionsPlayerName, teamDataEntity.getCrux().getInterceptions().getPlayer_name());
                textSet(mTvClearancesPlayerName, teamDataEntity.getCrux().getClearances().getPlayer_name());

                textSet(mTvGoalsPlayerNumber, teamDataEntity.getCrux().getGoals().getNumber());
                textSet(mTvAssistsPlayerNumber, teamDataEntity.getCrux().getAssists().getNumber() + "");
                textSet(mTvCourtPlayerNumber, teamDataEntity.getCrux().getCourt().getNumber() + "");
                textSet(mTvPassesPlayerNumber, teamDataEntity.getCrux().getPasses().getNumber() + "");
                textSet(mTvInterceptionsPlayerNumber, teamDataEntity.getCrux().getInterceptions().getNumber() + "");
                textSet(mTvClearancesPlayerNumber, teamDataEntity.getCrux().getClearances().getNumber() + "");

                // Each logo is loaded as a circular image; the same image views are the tap
                // targets for the player detail screen.
                GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getGoals().getLogo(), mIvGoalsPlayerlogo);
                GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getAssists().getLogo(), mIvAssistsPlayerlogo);
                GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getCourt().getLogo(), mIvcourtPlayerlogo);
                GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getPasses().getLogo(), mIvPassesPlayerlogo);
                GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getInterceptions().getLogo(), mIvInterceptionsPlayerlogo);
                GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getClearances().getLogo(), mIvClearancesPlayerlogo);
                // Only non-empty ids replace the stored ones, so an empty id keeps the id from an
                // earlier load.
                if (!TextUtils.isEmpty(teamDataEntity.getCrux().getGoals().getPlayer_id())) {
                    goalsPlayerId = teamDataEntity.getCrux().getGoals().getPlayer_id() + "";
                }
                if (!TextUtils.isEmpty(teamDataEntity.getCrux().getAssists().getPlayer_id())) {
                    assistsPlayerId = teamDataEntity.getCrux().getAssists().getPlayer_id() + "";
                }
                if (!TextUtils.isEmpty(teamDataEntity.getCrux().getCourt().getPlayer_id())) {
                    courtPlayerId = teamDataEntity.getCrux().getCourt().getPlayer_id() + "";
                }
                if (!TextUtils.isEmpty(teamDataEntity.getCrux().getPasses().getPlayer_id())) {
                    passesPlayerId = teamDataEntity.getCrux().getPasses().getPlayer_id() + "";
                }
                if (!TextUtils.isEmpty(teamDataEntity.getCrux().getInterceptions().getPlayer_id())) {
                    interceptionsPlayerId = teamDataEntity.getCrux().getInterceptions().getPlayer_id() + "";
                }
                if (!TextUtils.isEmpty(teamDataEntity.getCrux().getClearances().getPlayer_id())) {
                    clearancesPlayerId = teamDataEntity.getCrux().getClearances().getPlayer_id() + "";
                }

                // The content turns visible only after every field above was filled without an
                // exception.
                mLlContent.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                mLlContent.setVisibility(View.GONE);
                loadStatenew(2);
            }
        } else {
            mLlContent.setVisibility(View.GONE);
            loadStatenew(2);
        }


    }


    @Override
    public void showLoading() {
        // Shows the loading animation in the same container that the state views use.
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);
    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }


    /**
     * 异常页面的加载事件
     *
     * @param OnClick 0代表现实加载的界面
     *                1代表显示无网络的界面
     *                2代表显示无数据异常页面
     */
    public void loadStatenew(int OnClick) {
        // Unlike loadState, this applies the requested state even when seasons are already loaded,
        // so a failed team-data load still shows the no-data view.
        if (OnClick == 2) {
            ViewUtil.create().setView(getContext(), mFlContainer, 2);

        } else if (OnClick == 1) {
            ViewUtil.create().setView(getContext(), mFlContainer, 1);

        } else {
            // Any value other than 1 or 2 goes to the one-argument setView.
            ViewUtil.create().setView(mFlContainer);

        }
    }

    /**
     * 异常页面的加载事件
     *
     * @param OnClick 0代表现实加载的界面
     *                1代表显示无网络的界面
     *                2代表显示无数据异常页面
     */
    @Override
    public void loadState(int OnClick) {
        // The requested state view is used only while the adapter is missing or empty; once
        // seasons are loaded, every state, errors included, goes to the one-argument setView.
        if (tameDataAdapter == null || tameDataAdapter.getDatas() == null || tameDataAdapter.getDatas().size() == 0) {
            if (OnClick == 2) {
                ViewUtil.create().setView(getContext(), mFlContainer, 2);

            } else if (OnClick == 1) {
                ViewUtil.create().setView(getContext(), mFlContainer, 1);

            } else {
                ViewUtil.create().setView(mFlContainer);

            }
        } else {
            ViewUtil.create().setView(mFlContainer);

        }

    }

    /**
     * textView 显示
     */

    private void textSet(TextView textView, String data) {
        // A "0" first goes through the int overload of TextUtil.setText and, because it is not
        // empty, is then set again as the string; an empty string shows "-".
        if (TextUtils.equals(data, "0")) {
            TextUtil.setText(textView, 0);
        }
        if (TextUtils.equals(data, "")) {
            TextUtil.setText(textView, "-");
        } else {
            TextUtil.setText(textView, data);
        }
    }

    /**
     * textView 显示
     */

    private void textSet(TextView textView, String win, String loss, String flat) {
        // Empty parts become "-". Example: win "3", loss "1", flat "" gives "3胜-平1负".
        StringBuilder stringBuilder = new StringBuilder();

        if (TextUtils.equals(win, "")) {
            stringBuilder.append("-胜");

        } else {
            stringBuilder.append(win + "胜");

        }
        if (TextUtils.equals(flat, "")) {
            stringBuilder.append("-平");

        } else {
            stringBuilder.append(flat + "平");

        }
        if (TextUtils.equals(loss, "")) {
            stringBuilder.append("-负");

        } else {
            stringBuilder.append(loss + "负");

        }


        TextUtil.setText(textView, stringBuilder.toString());
    }


    @SuppressLint("JavascriptInterface")
    private void initview(TeamDataEntity teamDataEntity) {
        // The chart is shown only when attack, passes, yellow cards, saves, red cards and assists
        // are all non-null; otherwise the web container is hidden.
        if (teamDataEntity.getRadar().getAttack() == null || teamDataEntity.getRadar().getPasses() == null || teamDataEntity.getRadar().getYellow_cards() == null ||
                teamDataEntity.getRadar().getSaves() == null || teamDataEntity.getRadar().getRed_cards() == null ||
                teamDataEntity.getRadar().getAssists() == null) {
            mFlWeb.setVisibility(View.GONE);
        } else {
            // The previous WebView is detached and destroyed first, so each load leaves a single
            // chart view in the container.
            if (mWebView != null) {
                mFlWeb.removeView(mWebView);
                mWebView.destroy();
            }
            mFlWeb.setVisibility(View.VISIBLE);
            // Built on the application context rather than on the activity.
            mWebView = new CustomWebView(getContext().getApplicationContext(), true);
            // Only onLoadFinish does work, because the chart data can be pushed only after
            // radar.html has loaded.
            mWebView.setWebStateListener(new WebStateListener() {
                @Override
                public void onLoadStart() {
                }

                @Override
                public void startProgress(int i) {
                }

                @Override
                public void hindProgressBar() {
                }

                @Override
                public void showVideoFullView() {
                }

                @Override
                public void hindVideoFullView() {
                }

                @Override
                public void showWebView() {
                }

                @Override
                public void hindWebView() {
                }

                @Override
                public void fullViewAddView(View view) {
                }

                @Override
                public void onLoadError() {
                }

                @Override
                public void onLoadFinish() {
                    // 雷达图数据，每项最大为100
                    String attack = teamDataEntity.getRadar().getAttack() + "";
                    String passes = teamDataEntity.getRadar().getPasses() + "";
                    String yellowCards = teamDataEntity.getRadar().getYellow_cards() + "";
                    String saves = teamDataEntity.getRadar().getSaves() + "";
                    String redCards = teamDataEntity.getRadar().getRed_cards() + "";
                    String assists = teamDataEntity.getRadar().getAssists() + "";
                    // Values are joined in the order attack, passes, yellow cards, saves, red
                    // cards, assists, and each is followed by a comma. Example: 130, 80, 20, 55,
                    // 5, 40 gives "100,80,20,55,5,40,".
                    StringBuilder stringBuilder = new StringBuilder();
                    // The values are compared as ints, so each radar value must be a plain integer
                    // string.
                    if (Integer.parseInt(attack) > 100) {
                        stringBuilder.append("100" + ",");
                    } else {
                        stringBuilder.append(attack + ",");
                    }
                    if (Integer.parseInt(passes) > 100) {
                        stringBuilder.append("100" + ",");
                    } else {
                        stringBuilder.append(passes + ",");
                    }
                    if (Integer.parseInt(yellowCards) > 100) {
                        stringBuilder.append("100" + ",");
                    } else {
                        stringBuilder.append(yellowCards + ",");
                    }
                    if (Integer.parseInt(saves) > 100) {
                        stringBuilder.append("100" + ",");
                    } else {
                        stringBuilder.append(saves + ",");
                    }
                    if (Integer.parseInt(redCards) > 100) {
                        stringBuilder.append("100" + ",");
                    } else {
                        stringBuilder.append(redCards + ",");
                    }
                    if (Integer.parseInt(assists) > 100) {
                        stringBuilder.append("100" + ",");
                    } else {
                        stringBuilder.append(assists + ",");
                    }
                    // Calls the page's radarData function with the joined string and a second
                    // argument of '1'.
                    mWebView.loadUrl("javascript:radarData('" + stringBuilder.toString() + "','" + 1 + "')");
                }
            }, 0);
            mWebView.enAbleDownLoad(getActivity());
            // Clears the WebView cache, disk files included, before the page is loaded.
            mWebView.clearCache(true);
            // Exposes the hosting activity to the page's JavaScript under the name AndroidWebView.
            mWebView.addJavascriptInterface(getActivity(), "AndroidWebView");
            mFlWeb.addView(mWebView);
            // Loading starts only after the listener is attached and the view is added, so
            // onLoadFinish is already in place to send the data.
            mWebView.loadUrl("file:///android_asset/html/radar/radar.html");
        }

    }


    @OnClick({R.id.iv_goals_player_logo, R.id.iv_assists_player_logo, R.id.iv_court_player_logo, R.id.iv_passes_player_logo, R.id.iv_interceptions_player_logo, R.id.iv_clearances_player_logo, R.id.ll_season_id})
    @Override
    public void onClick(View v) {
        // ClickUtil.isFastClick, keyed by view id, drops rapid repeat taps.
        if (!ClickUtil.isFastClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_goals_player_logo:
                    // Each player logo opens the detail screen with its stored player id and the
                    // current competition and season ids.
                    PlayerDetailNewActivityActivity.start(getContext(), goalsPlayerId, competitionId, seasonId, false);
                    break;
                case R.id.iv_assists_player_logo:
                    PlayerDetailNewActivityActivity.start(getContext(), assistsPlayerId, competitionId, seasonId, false);
                    break;
                case R.id.iv_court_player_logo:
                    PlayerDetailNewActivityActivity.start(getContext(), courtPlayerId, competitionId, seasonId, false);
                    break;
                case R.id.iv_passes_player_logo:
                    PlayerDetailNewActivityActivity.start(getContext(), passesPlayerId, competitionId, seasonId, false);
                    break;
                case R.id.iv_interceptions_player_logo:
                    PlayerDetailNewActivityActivity.start(getContext(), interceptionsPlayerId, competitionId, seasonId, false);
                    break;
                case R.id.iv_clearances_player_logo:
                    PlayerDetailNewActivityActivity.start(getContext(), clearancesPlayerId, competitionId, seasonId, false);
                    break;
                case R.id.ll_season_id:
                    change(mTvSeasonTime.getText().toString().trim());
                    break;
            }
        }
    }


    public void change(String seasonName) {
        // Does nothing until a season load has stored non-empty lists; the dialog was created in
        // that same callback.
        if (seasonListBeans != null && seasonListBeans.size() > 0) {
            if (seasonTeamEntities == null || seasonTeamEntities.size() <= 0)
                return;
            changeTimeDialog.show();

            // A listener is set each time the picker is opened.
            changeTimeDialog.setOnDataSelectedListener(new ChangeTeamDetailedTimeDialog.OnDataSelectedListener() {
                @Override
                public void onDaselected(SeasonTeamEntity.SeasonListBean seasonBeans, int postion) {
                    // A null pick is ignored, leaving the label and ids unchanged.
                    if (seasonBeans == null)
                        return;
                    TextUtil.setText(mTvSeasonTime, seasonBeans.getSeason_name());
                    seasonId = seasonBeans.getSeason_id() + "";
                    competitionId = seasonBeans.getGameId() + "";
                    // The label and the ids both come from the selected bean.
                    mPresenter.getTeamData(mId, Integer.parseInt("" + seasonBeans.getSeason_id()), Integer.parseInt("" + seasonBeans.getGameId()), 1, 1);
                }
            });
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
