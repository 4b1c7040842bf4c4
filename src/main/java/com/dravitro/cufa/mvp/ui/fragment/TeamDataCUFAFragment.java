/*
 * Shows one team's statistics for a chosen competition, season and stage. It lists competitions in
 * a horizontal RecyclerView and fills in the record, attack, defence, control and discipline
 * figures and the key players, and draws a radar chart in a WebView. On first visibility it asks
 * the presenter for the team's competitions. getTeamCompetitionSeasonSuccess then picks the
 * current season and stage and requests the team data, and getTeamDataSuccess fills the views.
 * Tapping a competition (via the event bus), a season or a stage stores the new choice in the
 * shared fields seasonId, stageId, competitionId and nums, then re-requests data with those stored
 * values.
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
import com.dravitro.cufa.data.event.TeamDataCUFAEvent;
import com.dravitro.cufa.di.component.DaggerTeamDataCUFAComponent;
import com.dravitro.cufa.mvp.contract.TeamDataCUFAContract;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;
import com.dravitro.cufa.mvp.presenter.TeamDataCUFAPresenter;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.adapter.TeamDataCUFAAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ChangeCityNewDialog;
import com.dravitro.cufa.mvp.ui.dialog.ChangeNameDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebStateListener;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 球队详情
 *
 */
public class TeamDataCUFAFragment extends BaseManagerFragment<TeamDataCUFAPresenter> implements TeamDataCUFAContract.View, View.OnClickListener {
    /**
     * Argument key for the team id; newInstance writes it as a string and initData reads it back.
     */
    private static final String EXTRANAME_ID = "id";
    private TeamDataCUFAAdapter teamDataCUFAAdapter;
    /**
     * Team id parsed in initData; it is the first argument of every presenter request in this
     * fragment.
     */
    private int mId;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;
    @BindView(R.id.tv_season_city)
    TextView mTvSeasonCity;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.tv_five)
    TextView mTvFive;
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
    @BindView(R.id.tv_five_prompt)
    TextView mTvFivePrompt;
    @BindView(R.id.fl_web)
    FrameLayout mFlWeb;
    @BindView(R.id.tv_goals_player_name)
    TextView mTvGoalsPlayerName;
    @BindView(R.id.tv_assists_player_name)
    TextView mTvAssistsPlayerName;
    @BindView(R.id.tv_court_player_name)
    TextView mTvCourtPlayerName;
    @BindView(R.id.tv_passes_player_name)
    TextView mTvPassesPlayerName;
    @BindView(R.id.tv_interceptions_player_name)
    TextView mTvInterceptionsPlayerName;
    @BindView(R.id.tv_clearances_player_name)
    TextView mTvClearancesPlayerName;
    @BindView(R.id.tv_goals_player_number)
    TextView mTvGoalsPlayerNumber;
    @BindView(R.id.tv_assists_player_number)
    TextView mTvAssistsPlayerNumber;
    @BindView(R.id.tv_court_player_number)
    TextView mTvCourtPlayerNumber;
    @BindView(R.id.tv_passes_player_number)
    TextView mTvPassesPlayerNumber;
    @BindView(R.id.tv_interceptions_player_number)
    TextView mTvInterceptionsPlayerNumber;
    @BindView(R.id.tv_clearances_player_number)
    TextView mTvClearancesPlayerNumber;
    @BindView(R.id.iv_goals_player_logo)
    ImageView mIvGoalsPlayerlogo;
    @BindView(R.id.iv_assists_player_logo)
    ImageView mIvAssistsPlayerlogo;
    @BindView(R.id.iv_court_player_logo)
    ImageView mIvcourtPlayerlogo;
    @BindView(R.id.iv_passes_player_logo)
    ImageView mIvPassesPlayerlogo;
    @BindView(R.id.iv_interceptions_player_logo)
    ImageView mIvInterceptionsPlayerlogo;
    @BindView(R.id.iv_clearances_player_logo)
    ImageView mIvClearancesPlayerlogo;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.rl_global)
    RelativeLayout mRlGlobal;
    /**
     * Kept as strings and parsed with StringUtil.parseInt at each request. They are set when
     * competitions load and overwritten by the season and stage dialogs.
     */
    String stageId;//地区id
    String seasonId;//赛季id
    @BindView(R.id.ll_season_id)
    LinearLayout mLlSeasonId;
    @BindView(R.id.ll_season_city)
    LinearLayout mLlSeasoncity;

    /**
     * The six key-player ids are filled by getTeamDataSuccess. onClick passes the matching id to
     * the player detail screen.
     */
    String courtPlayerId;
    String goalsPlayerId;//进球
    String passesPlayerId;//传球
    String assistsPlayerId;//助攻
    String clearancesPlayerId;//解围
    String interceptionsPlayerId;//拦截
    String competitionId;//赛事
    /**
     * Rebuilt on every getTeamCompetitionSeasonSuccess that has competitions, so change() and
     * changecity() show the lists of the competition most recently selected.
     */
    ChangeNameDialog changeNameDialog;
    List<TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean> seasonsBeans;//赛季列表
    List<TeamCompetitionSeasonEntity.CompetitionsBean.StagesBean> stagesBeans;//联赛列表
    ChangeCityNewDialog changeCityNewDialog;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds the current radar WebView so initview can swap it out and onDestroy can release it.
     */
    private CustomWebView mWebView;

    /**
     * Stores the team id under EXTRANAME_ID in the arguments Bundle, so initData can read it back
     * when the fragment is created.
     */
    public static TeamDataCUFAFragment newInstance(String mId) {
        TeamDataCUFAFragment teamDataCUFAFragment = new TeamDataCUFAFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID, mId);
        teamDataCUFAFragment.setArguments(bundle);
        return teamDataCUFAFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract View; injection is what
        // supplies mPresenter.
        DaggerTeamDataCUFAComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching (false) because the fragment framework adds the returned view
        // to container itself.
        return inflater.inflate(R.layout.fragment_team_data_cufa, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // For example, an argument of "42" gives mId 42; with no arguments Bundle at all, mId
        // falls back to 1.
        mId = bundle != null ? StringUtil.parseInt(bundle.getString(EXTRANAME_ID)) : 1;
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The adapter is created here, before any request, because the competition callbacks and
        // the event handler call it directly.
        teamDataCUFAAdapter = new TeamDataCUFAAdapter();
        LinearLayoutManager fullyLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the competition tabs out in a single scrolling row.
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(fullyLinearLayoutManager);
        mRecyclerView.setAdapter(teamDataCUFAAdapter);
        if (mPresenter != null) {
            // The first load passes isSet true and index 0. The callback therefore selects the
            // first competition and then requests its team data itself.
            mPresenter.getTeamCompetitionSeason(mId, true, 0);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Starts the loading animation inside mFlContainer, the same container that loadState and
        // loadStatenew later switch to a result view.
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);
    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }
    /**
     * Delivered on the main thread because it touches the adapter and views. This relies on
     * onFirstVisible having created the adapter. The tapped competition, its seasons and stages
     * are taken from the loaded list as on first load; the request then takes the event's
     * competition id and the seasonId and stageId found, with the event item as the index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeamDataCUFAEvent(TeamDataCUFAEvent event) {
        teamDataCUFAAdapter.setSelect(event.getItem());
        getTeamCompetitionSeasonSuccess(teamDataCUFAAdapter.getDatas(), false, event.getItem());
        mPresenter.getTeamData(mId, StringUtil.parseInt(seasonId),
                StringUtil.parseInt(event.getCompetitionId()), StringUtil.parseInt(stageId), 2, event.getItem());
    }

    /**
     * Index of the competition last passed to getTeamCompetitionSeasonSuccess. The season and
     * stage dialogs reuse it in their requests.
     */
    int nums;//接收 当前赛事下标

    @Override
    public void getTeamCompetitionSeasonSuccess(List<TeamCompetitionSeasonEntity.CompetitionsBean> competitionsBeans, boolean isSet, int num) {
        nums = num;
        // A null or empty list hides the whole content area and leaves the season and stage state
        // as it was.
        if (null != competitionsBeans && competitionsBeans.size() > 0) {
            teamDataCUFAAdapter.setData(competitionsBeans);
            // Both branches take the competition id from the entry at num, so competitionId always
            // follows the selected competition.
            if (isSet) {//是否需要加载数据
                competitionId = competitionsBeans.get(num).getCompetition_id() + "";
            } else {
                competitionId = competitionsBeans.get(num).getCompetition_id() + "";
            }
            // For example, seasons [A, B(current), C] give B, and [A, B, C] with no flag give C,
            // because the loop also stops at the last index.
            seasonsBeans = competitionsBeans.get(num).getSeasons();
            // The first season flagged is_current sets the shown name and seasonId; if none is
            // flagged, the last season does.
            if (seasonsBeans != null && seasonsBeans.size() > 0) {
                for (int i = 0; i < seasonsBeans.size(); i++) {
                    if (seasonsBeans.get(i).isIs_current() || i == seasonsBeans.size() - 1) {
                        TextUtil.setText(mTvSeasonTime, seasonsBeans.get(i).getSeason_name());
                        seasonId = seasonsBeans.get(i).getSeason_id() + "";
                        break;
                    }
                }
            }
            // Built after the loop so the dialog receives the current season's name from the text
            // view.
            changeNameDialog = new ChangeNameDialog(getContext(),
                    seasonsBeans, mTvSeasonTime.getText().toString().trim());
            stagesBeans = competitionsBeans.get(num).getStages();
            // The first stage flagged is_current sets the shown name and stageId; if none is
            // flagged, the last stage does.
            if (stagesBeans != null && stagesBeans.size() > 0) {
                for (int i = 0; i < stagesBeans.size(); i++) {
                    if (stagesBeans.get(i).isIs_current() || i == stagesBeans.size() - 1) {
                        TextUtil.setText(mTvSeasonCity, stagesBeans.get(i).getStage_name());
                        stageId = stagesBeans.get(i).getStage_id();
                        break;
                    }
                }
            }
            // Like the season dialog, it receives the stage name now showing, so the current stage
            // can be passed in as the initial choice.
            changeCityNewDialog = new ChangeCityNewDialog(getContext(),
                    stagesBeans, mTvSeasonCity.getText().toString().trim());
            if (isSet) {
                // The first request takes the season and stage shown, as found above.
                mPresenter.getTeamData(mId, StringUtil.parseInt(seasonId),
                        StringUtil.parseInt(competitionId), StringUtil.parseInt(stageId), 2, num);
            }
        } else {
            // With no competitions, no team-data request is made, so only loadState decides what
            // the container shows.
            mLlContent.setVisibility(View.GONE);
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void getTeamDataSuccess(TeamDataEntity teamDataEntity) {
        if (teamDataEntity != null) {
            try {
            textSet(mTvRank, teamDataEntity.getRecord().getRank());
            textSet(mTvRecord, teamDataEntity.getRecord().getRecord().getWin(),
                    teamDataEntity.getRecord().getRecord().getLoss(), teamDataEntity.getRecord().getRecord().getFlat());
            // For a non-empty recent-form string, the prompt counts its characters: "WDLWW" gives
            // "近5场" and "WDL" gives "近3场". Otherwise the prompt stays at five and the raw value is
            // passed to textSet.
            if (!TextUtils.isEmpty(teamDataEntity.getRecord().getFive())) {
                if (teamDataEntity.getRecord().getFive().length() == 0) {
                    textSet(mTvFive, "--");
                    textSet(mTvFivePrompt, "近5场");
                } else {
                    textSet(mTvFive, teamDataEntity.getRecord().getFive());
                    textSet(mTvFivePrompt, "近" + teamDataEntity.getRecord().getFive().length() + "场");
                }
            } else {
                textSet(mTvFive, teamDataEntity.getRecord().getFive());
                textSet(mTvFivePrompt, "近5场");
            }
                // The radar is built part-way through the fill. A radar failure that throws still
                // lands in the catch below.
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

            // Each key player's picture is loaded as a circle into the logo view that onClick
            // later listens on.
            GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getGoals().getLogo(), mIvGoalsPlayerlogo);
            GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getAssists().getLogo(), mIvAssistsPlayerlogo);
            GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getCourt().getLogo(), mIvcourtPlayerlogo);
            GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getPasses().getLogo(), mIvPassesPlayerlogo);
            GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getInterceptions().getLogo(), mIvInterceptionsPlayerlogo);
            GlideUtil.create().loadCirclePic(getContext(), teamDataEntity.getCrux().getClearances().getLogo(), mIvClearancesPlayerlogo);

            // The player_id + "" concatenation always yields a non-empty string, so each id field
            // is overwritten on every successful load.
            if (!TextUtils.isEmpty(teamDataEntity.getCrux().getGoals().getPlayer_id() + ""))
                goalsPlayerId = teamDataEntity.getCrux().getGoals().getPlayer_id() + "";
            if (!TextUtils.isEmpty(teamDataEntity.getCrux().getAssists().getPlayer_id() + ""))
                assistsPlayerId = teamDataEntity.getCrux().getAssists().getPlayer_id() + "";
            if (!TextUtils.isEmpty(teamDataEntity.getCrux().getCourt().getPlayer_id() + ""))
                courtPlayerId = teamDataEntity.getCrux().getCourt().getPlayer_id() + "";
            if (!TextUtils.isEmpty(teamDataEntity.getCrux().getPasses().getPlayer_id() + ""))
                passesPlayerId = teamDataEntity.getCrux().getPasses().getPlayer_id() + "";
            if (!TextUtils.isEmpty(teamDataEntity.getCrux().getInterceptions().getPlayer_id() + ""))
                interceptionsPlayerId = teamDataEntity.getCrux().getInterceptions().getPlayer_id() + "";
            if (!TextUtils.isEmpty(teamDataEntity.getCrux().getClearances().getPlayer_id() + ""))
                clearancesPlayerId = teamDataEntity.getCrux().getClearances().getPlayer_id() + "";
                // Content becomes visible only here, after every field above has been set without
                // throwing.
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

    /**
     * Maps type 2 and type 1 to their ViewUtil error views in mFlContainer; any other value calls
     * the plain setView(mFlContainer).
     */
    public void loadStatenew(int type) {
        if (type == 2) {//请求失败
            ViewUtil.create().setView(getContext(), mFlContainer, 2);
        } else if (type == 1) {
            ViewUtil.create().setView(getContext(), mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void loadState(int type) {
        // Once the adapter holds any competitions, the plain setView(mFlContainer) is always used
        // whatever the type, so a later failed request never covers the competition tabs.
        if (teamDataCUFAAdapter != null && teamDataCUFAAdapter.getDatas() != null && teamDataCUFAAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {
            if (type == 2) {//请求失败
                ViewUtil.create().setView(getContext(), mFlContainer, 2);
            } else if (type == 1) {
                ViewUtil.create().setView(getContext(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        }
    }

    /**
     * An empty string is shown as "-"; any other value, null included, is handed to
     * TextUtil.setText as it is.
     */
    private void textSet(TextView view, String msg) {
        if (TextUtils.equals(msg, "")) {
            TextUtil.setText(view, "-");
        } else {
            TextUtil.setText(view, msg);
        }
    }

    /**
     * Builds the record in win, draw, loss order from the arguments win, flat, loss. For example
     * win "3", loss "", flat "2" gives "3胜2平-负".
     */
    private void textSet(TextView view, String win, String loss, String flat) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.equals(win, ""))
            stringBuilder.append("-胜");
        else
            stringBuilder.append(win + "胜");
        if (TextUtils.equals(flat, ""))
            stringBuilder.append("-平");
        else
            stringBuilder.append(flat + "平");
        if (TextUtils.equals(loss, ""))
            stringBuilder.append("-负");
        else
            stringBuilder.append(loss + "负");
        TextUtil.setText(view, stringBuilder.toString());
    }

    @SuppressLint("JavascriptInterface")
    private void initview(TeamDataEntity teamDataEntity) {
        if (teamDataEntity.getRadar().getPasses() != null && teamDataEntity.getRadar().getYellow_cards() != null &&
                teamDataEntity.getRadar().getSaves() != null && teamDataEntity.getRadar().getRed_cards() != null &&
                teamDataEntity.getRadar().getAssists() != null) {
            // Detaching and destroying the old WebView first keeps at most one radar view inside
            // mFlWeb across repeated loads.
            if (mWebView != null) {
                mFlWeb.removeView(mWebView);
                mWebView.destroy();
            }
            mFlWeb.setVisibility(View.VISIBLE);
            // Built on the application context, so the WebView does not hold a reference to the
            // Activity through its context.
            mWebView = new CustomWebView(getContext().getApplicationContext(), true);
            mWebView.setWebStateListener(new WebStateListener() {
                @Override
                public void onLoadStart() {
                }

                @Override
                public void onLoadFinish() {
                    String attack = teamDataEntity.getRadar().getAttack() + "";
                    String passes = teamDataEntity.getRadar().getPasses() + "";
                    String yellow_cards = teamDataEntity.getRadar().getYellow_cards() + "";
                    String saves = teamDataEntity.getRadar().getSaves() + "";
                    String red_cards = teamDataEntity.getRadar().getRed_cards() + "";
                    String assists = teamDataEntity.getRadar().getAssists() + "";
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each of the six values is capped at 100 and followed by a comma. For example
                    // attack 130, passes 80, yellow 40, saves 60, red 10, assists 120 gives
                    // "100,80,40,60,10,100,".
                    if (StringUtil.parseInt(attack) > 100) {
                        stringBuilder.append("100,");
                    } else {
                        stringBuilder.append(attack + ",");
                    }
                    if (StringUtil.parseInt(passes) > 100) {
                        stringBuilder.append("100,");
                    } else {
                        stringBuilder.append(passes + ",");
                    }
                    if (StringUtil.parseInt(yellow_cards) > 100) {
                        stringBuilder.append("100,");
                    } else {
                        stringBuilder.append(yellow_cards + ",");
                    }
                    if (StringUtil.parseInt(saves) > 100) {
                        stringBuilder.append("100,");
                    } else {
                        stringBuilder.append(saves + ",");
                    }
                    if (StringUtil.parseInt(red_cards) > 100) {
                        stringBuilder.append("100,");
                    } else {
                        stringBuilder.append(red_cards + ",");
                    }
                    if (StringUtil.parseInt(assists) > 100) {
                        stringBuilder.append("100,");
                    } else {
                        stringBuilder.append(assists + ",");
                    }
                    // The data string is escaped before it is placed inside the single-quoted
                    // JavaScript argument of radarData.
                    mWebView.loadUrl("javascript:radarData('" + escapeJsString(stringBuilder.toString()) + "','1')");
                }

                @Override
                public void onLoadError() {
                }

                @Override
                public void hindProgressBar() {
                }

                @Override
                public void startProgress(int newProgress) {
                }

                @Override
                public void fullViewAddView(View view) {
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
            }, 0);
            // The listener is set, the view attached and then the URL loaded, so onLoadFinish is
            // in place before the page can finish.
            mWebView.enAbleDownLoad(getActivity());
            mWebView.clearCache(true);
            mWebView.addJavascriptInterface(getActivity(), "AndroidWebView");
            mFlWeb.addView(mWebView);
            // Loads the radar page from the app's assets folder; the data arrives later through
            // onLoadFinish.
            mWebView.loadUrl("file:///android_asset/html/radar/radar.html");
        } else {
            mFlWeb.setVisibility(View.GONE);
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ',' || c == '.' || c == '-' || c == ' ') {
                out.append(c);
            } else {
                out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    @Override
    public void onDestroy() {
        // The WebView is taken off its parent before destroy() and the field cleared, and all of
        // this happens before super.onDestroy().
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }


    @Override
    @OnClick({R.id.iv_goals_player_logo, R.id.iv_assists_player_logo, R.id.iv_court_player_logo,
            R.id.iv_passes_player_logo, R.id.iv_interceptions_player_logo, R.id.iv_clearances_player_logo,
            R.id.ll_season_id, R.id.ll_season_city})
    public void onClick(View v) {
        // Taps that ClickUtil reports as too fast for the same view id are dropped, so a double
        // tap does not open two screens or dialogs.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_goals_player_logo:
                // Each player tap opens the detail screen with that player's stored id and the
                // current competitionId and seasonId.
                PlayerDetailNewActivityActivity.start(getContext(), goalsPlayerId, competitionId, seasonId, true);
                break;
            case R.id.iv_assists_player_logo:
                PlayerDetailNewActivityActivity.start(getContext(), assistsPlayerId, competitionId, seasonId, true);
                break;
            case R.id.iv_court_player_logo:
                PlayerDetailNewActivityActivity.start(getContext(), courtPlayerId, competitionId, seasonId, true);
                break;
            case R.id.iv_passes_player_logo:
                PlayerDetailNewActivityActivity.start(getContext(), passesPlayerId, competitionId, seasonId, true);
                break;
            case R.id.iv_interceptions_player_logo:
                PlayerDetailNewActivityActivity.start(getContext(), interceptionsPlayerId, competitionId, seasonId, true);
                break;
            case R.id.iv_clearances_player_logo:
                PlayerDetailNewActivityActivity.start(getContext(), clearancesPlayerId, competitionId, seasonId, true);
                break;
            case R.id.ll_season_id://赛季
                change();
                break;
            case R.id.ll_season_city:
                changecity();
                break;
        }
    }

    /**
     * Shows the season dialog only once competitions have loaded a non-empty season list. The
     * selection listener is reattached on every show, and it updates the label and re-requests
     * data.
     */
    public void change() {
        if (seasonsBeans != null && seasonsBeans.size() > 0) {
            changeNameDialog.show();
            changeNameDialog.setOnDataSelectedListener(new ChangeNameDialog.OnDataSelectedListener() {
                @Override
                public void onDaselected(TeamCompetitionSeasonEntity.CompetitionsBean.SeasonsBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    TextUtil.setText(mTvSeasonTime, bean.getSeason_name());
                    // The chosen season is stored for later requests and player taps, and is
                    // requested with the stored competitionId, stageId and competition index nums.
                    seasonId = bean.getSeason_id();
                    mPresenter.getTeamData(mId, StringUtil.parseInt(seasonId),
                            StringUtil.parseInt(competitionId), StringUtil.parseInt(stageId), 2, nums);
                }
            });
        }
    }

    /**
     * Shows the stage dialog under the same rule as change(): only with a non-empty stage list,
     * and with the listener reattached on every show.
     */
    public void changecity() {
        if (stagesBeans != null && stagesBeans.size() > 0) {
            changeCityNewDialog.show();
            changeCityNewDialog.setOnDataSelectedListener(new ChangeCityNewDialog.OnDataSelectedListener() {
                @Override
                public void onDaselected(TeamCompetitionSeasonEntity.CompetitionsBean.StagesBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    TextUtil.setText(mTvSeasonCity, bean.getStage_name());
                    // The chosen stage is stored for later requests, and is requested with the
                    // stored seasonId, competitionId and index nums.
                    stageId = bean.getStage_id();
                    mPresenter.getTeamData(mId, StringUtil.parseInt(seasonId), StringUtil.parseInt(competitionId),
                            StringUtil.parseInt(stageId), 2, nums);
                }
            });
        }
    }
}
