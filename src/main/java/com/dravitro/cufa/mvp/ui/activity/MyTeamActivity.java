/*
 * Shows the user's team for a chosen season and stage: school logo and names, plus the officials
 * and players of each team group. initData sets up three lists and asks for the season list. Its
 * callback picks the season flagged current and that season's first stage, and stores their ids in
 * sessionid and stageid. It then calls getMyTeam, which fills the school header and the team
 * groups. The season and stage pickers in onclick change these shared ids and fetch again. Tab
 * taps reach onTabSelect, which indexes teamListBeanList by position, so a tab only works after
 * getMyTeam has filled that list.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.StringUtils;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.mvp.model.entity.MyTeamEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonListDataEntity;
import com.dravitro.cufa.mvp.ui.adapter.CoachAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamPlayerAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamTirleAdapter;
import com.dravitro.cufa.mvp.ui.dialog.MatchListDialog;
import com.dravitro.cufa.mvp.ui.dialog.SessionListDialog;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the tab listener so that mDataTitleAdapter can report group tab taps; the listener is
 * registered in initEvents.
 */
public class MyTeamActivity extends BaseManagerActivity
    implements BaseRecyclerAdapter.OnTabSelectListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_logo)
    ImageView mIvlogo;
    @BindView(R.id.tv_session_name)
    TextView mTvSessionName;
    @BindView(R.id.tv_session_name_en)
    TextView mTvSessionNameEn;
    @BindView(R.id.ns_content)
    NestedScrollView nscontent;
    @BindView(R.id.tv_session)
    TextView mTvSession;
    @BindView(R.id.tv_match)
    TextView mTvmatch;
    @BindView(R.id.rcy_coach)
    RecyclerView mRecyCoach;
    @BindView(R.id.rcy_player)
    RecyclerView mRecyPlayer;
    @BindView(R.id.rv_more_match)
    RecyclerView matchRecycleView;
    @BindView(R.id.tv_single_match)
    TextView mTvSingleMatch;
    @BindView(R.id.tv_players)
    TextView mTvPlayers;
    @BindView(R.id.tv_official)
    TextView official;
    @BindView(R.id.include_player)
    View includePlayer;
    @BindView(R.id.ll_players_info)
    LinearLayout mLlPlayerinfo;
    @BindView(R.id.ll_players_info2)
    LinearLayout mLlPlayerinfo2;
    @BindView(R.id.ll_select_match)
    LinearLayout llSelectMatch;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private SessionListDialog sessionListDialog;
    /**
     * Every season from the server, and null until the first successful fetch; onclick ignores
     * season taps while it is null.
     */
    private List<SeasonListDataEntity> seasonListDataEntityList;
    /**
     * Stages of the selected season; index 0 is always the default stage after a season is chosen.
     */
    private List<SeasonListDataEntity.StageBean> stageBeanList;
    private SeasonListDataEntity currentSeasonData;
    private SeasonListDataEntity.SeasonBean currentSeason;
    private MatchListDialog matchListDialog;
    private CoachAdapter coachAdapter;
    private TeamPlayerAdapter teamPlayerAdapter;
    private TeamTirleAdapter mDataTitleAdapter;
    /**
     * sessionid and stageid hold the current selection; they go to getMyTeam and to the dialogs,
     * which mark the selected entry.
     */
    private String sessionid;
    private String stageid;
    /**
     * Team groups from the last getMyTeam call, in server order; tab positions index into this
     * list.
     */
    private List<MyTeamEntity.TeamListBean> teamListBeanList;
    private MyTeamEntity.SchoolInfoBean schoolInfoBean;


    /**
     * When isFinish is true the caller is finished after the start. In that case context must be an
     * Activity, or the cast throws.
     */
    public static void start(Context context, boolean isFinish) {
        // The intent carries no extras; the screen finds its data by itself through the season
        // request.
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to use, instead of inflating the layout here.
        return R.layout.activity_my_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mIvBack.setOnClickListener(view -> finish());
        coachAdapter = new CoachAdapter();
        // Officials are laid out two per row; players are in a single vertical column.
        mRecyCoach.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyCoach.setAdapter(coachAdapter);
        teamPlayerAdapter = new TeamPlayerAdapter();
        mRecyPlayer.setLayoutManager(new LinearLayoutManager(this));
        mRecyPlayer.setAdapter(teamPlayerAdapter);
        mDataTitleAdapter = new TeamTirleAdapter(1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Group tabs scroll horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        matchRecycleView.setLayoutManager(linearLayoutManager);
        matchRecycleView.setAdapter(mDataTitleAdapter);
        mDataTitleAdapter.setSelectorPosition();
        getCompetitionSeasonList();

        nscontent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocationInWindow gives the players title's current y in the window, and that
                // y shrinks as the content scrolls up.
                int[] position = new int[2];
                mTvPlayers.getLocationInWindow(position);

                // Compares the scroll offset with the title's window y. For example, scrollY 600
                // against y 500 shows the players caption and the second info row, while scrollY
                // 200 against y 500 shows the officials caption and hides that row.
                if (scrollY >= position[1]) {
                    official.setText("队员");
                    mLlPlayerinfo2.setVisibility(View.VISIBLE);
                } else {
                    official.setText("官员");
                    mLlPlayerinfo2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Registered after super.initEvents, so tab taps start reaching onTabSelect from here.
        mDataTitleAdapter.setOnTabSelectListener(this);
    }

    /**
     * 获取赛季或赛事名称
     */
    public void getCompetitionSeasonList() {
        RequestManager.create().getCompetitionSeasonList(entity -> {
            // Code 0 with data counts as success; anything else shows the server message, or a
            // fixed network-error text when the entity is null.
            if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                seasonListDataEntityList = entity.getData();
                // The first season with is_current equal to 1 wins, and the break skips any later
                // ones.
                for (SeasonListDataEntity entity1 : seasonListDataEntityList) {
                    if (entity1.getSeason() != null) {
                        if (entity1.getSeason().getIs_current() == 1) {
                            currentSeasonData = entity1;
                            currentSeason = entity1.getSeason();
                            break;
                        }
                    }
                }
                // If no season is current, the screen shows nothing and sends no team request.
                if (currentSeasonData == null) return;
                stageBeanList = currentSeasonData.getStage();
                // Skips both an empty season name and the literal text "null", leaving the label
                // as it was.
                if (!TextUtils.isEmpty(currentSeason.getSeason())) {
                    if (!"null".equalsIgnoreCase(currentSeason.getSeason())) {
                        mTvSession.setText(currentSeason.getSeason());
                    }
                }
                // With no stages the ids stay unset and no team request is sent.
                if (stageBeanList.isEmpty()) return;
                if (!TextUtils.isEmpty(stageBeanList.get(0).getStage_name())) {
                    mTvmatch.setText(stageBeanList.get(0).getStage_name());
                }
                // The default selection is the current season plus its first stage.
                sessionid = currentSeason.getSeason_id();
                stageid = stageBeanList.get(0).getStage_id();
                getMyTeam(sessionid, stageid);
            } else {
                ToastUtil.create().showToast(entity == null ? "网络请求异常" : entity.getMessage().toString());
            }
        });
    }

    @OnClick({R.id.tv_session, R.id.tv_match})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_session:
                // Season taps before the list arrives do nothing.
                if (seasonListDataEntityList == null) break;
                // With one season there is nothing to switch to, so the label is made unclickable;
                // the tap that finds this opens no dialog.
                if (seasonListDataEntityList.size() == 1) {
                    mTvSession.setClickable(false);
                } else {
                    mTvSession.setClickable(true);
                    // Highlights the tapped label, dims the other, and swaps their arrow drawables
                    // to match.
                    changedTextColor(mTvSession, mTvmatch);
                    StringUtils.modifyTextViewDrawable(mTvSession, getResources().getDrawable(R.drawable.team_up), 2);
                    StringUtils.modifyTextViewDrawable(mTvmatch, getResources().getDrawable(R.drawable.team_up_02), 2);
                    if (seasonListDataEntityList.size() > 0) {
                        // Each tap builds a new dialog, passing the current sessionid so the
                        // dialog can mark it.
                        sessionListDialog = new SessionListDialog(this, seasonListDataEntityList, sessionid);
                        sessionListDialog.show();
                        sessionListDialog.setOnDataSelectedListener((pos, data) -> {
                            if (data == null) return;
                            // pos indexes seasonListDataEntityList, so dialog rows must follow
                            // that list's order. Choosing a season resets the stage to that
                            // season's first stage.
                            sessionid = data.getSeason().getSeason_id();
                            stageBeanList = seasonListDataEntityList.get(pos).getStage();
                            stageid = stageBeanList.get(0).getStage_id();
                            mTvmatch.setText(stageBeanList.get(0).getStage_name());
                            mTvSession.setText(data.getSeason().getSeason());
                            getMyTeam(sessionid, stageid);
                        });
                    }
                }
                break;
            case R.id.tv_match:
                changedTextColor(mTvmatch, mTvSession);
                StringUtils.modifyTextViewDrawable(mTvmatch, getResources().getDrawable(R.drawable.team_up), 2);
                StringUtils.modifyTextViewDrawable(mTvSession, getResources().getDrawable(R.drawable.team_up_02), 2);
                // The stage picker opens only once stages are loaded and there is at least one.
                if (stageBeanList != null && stageBeanList.size() > 0) {
                    matchListDialog = new MatchListDialog(this, stageBeanList, stageid);
                    matchListDialog.show();
                    matchListDialog.setOnDataSelectedListener((pos, data) -> {
                        // Changes only the stage, keeps sessionid, and fetches the team again.
                        mTvmatch.setText(data.getStage_name());
                        stageid = data.getStage_id();
                        getMyTeam(sessionid, stageid);
                    });
                }
                break;
        }
    }

    /**
     * The first view gets the active color color_12; the second gets the inactive color color_a5.
     */
    public void changedTextColor(TextView textView1, TextView textView2) {
        textView1.setTextColor(getResources().getColor(R.color.color_12));
        textView2.setTextColor(getResources().getColor(R.color.color_a5));
    }

    @Override
    public void onTabSelect(int position) {
        // position matches the order of the tab titles built in getMyTeam, so it indexes
        // teamListBeanList directly.
        mDataTitleAdapter.setSelectorPosition(position);
        coachAdapter.setData(teamListBeanList.get(position).getOffcials());
        coachAdapter.notifyDataSetChanged();
        teamPlayerAdapter.setData(teamListBeanList.get(position).getPlayers());
        teamPlayerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * 获取队伍信息
     */
    public void getMyTeam(String seasonId, String stageId) {
        RequestManager.create().myTeam(seasonId, stageId, entity -> {
            // Uses the same success test as the season request.
            if (entity != null && entity.getCode() == 0 && entity.getData() != null) {

                schoolInfoBean = entity.getData().getSchool_info();
                // Missing school info returns early, so the lists keep the previous selection's
                // data.
                if (schoolInfoBean == null) return;
                GlideUtil.create().loadNormalArtworkPic(this, schoolInfoBean.getLogo(), mIvlogo);
                if (!TextUtils.isEmpty(schoolInfoBean.getName())) {
                    mTvSessionName.setText(schoolInfoBean.getName());
                }
                // The English name is set without an empty check, unlike the name above it.
                mTvSessionNameEn.setText(schoolInfoBean.getEn_name());
                teamListBeanList = entity.getData().getTeam_list();
                // Zero groups shows the empty layout. One group shows its name as a plain label
                // instead of tabs. More than one builds the tab strip.
                if (teamListBeanList.size() == 0) {
                    ll_data.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                } else if (teamListBeanList.size() == 1) {
                    ll_nodata.setVisibility(View.GONE);
                    ll_data.setVisibility(View.VISIBLE);
                    matchRecycleView.setVisibility(View.GONE);
                    mTvSingleMatch.setVisibility(View.VISIBLE);
                    // A null single group gives an empty label and returns before the adapters are
                    // updated.
                    mTvSingleMatch.setText(teamListBeanList.get(0) == null ? "" : teamListBeanList.get(0).getGroup_name());
                    if (teamListBeanList.get(0) == null) return;
                    teamPlayerAdapter.setData(teamListBeanList.get(0).getPlayers());
                    teamPlayerAdapter.notifyDataSetChanged();
                    coachAdapter.setData(teamListBeanList.get(0).getOffcials());
                    coachAdapter.notifyDataSetChanged();

                } else if (teamListBeanList.size() > 1) {
                    ll_nodata.setVisibility(View.GONE);
                    ll_data.setVisibility(View.VISIBLE);
                    mTvSingleMatch.setVisibility(View.GONE);
                    matchRecycleView.setVisibility(View.VISIBLE);
                    // Tab titles are added in list order, so each tab position equals its index in
                    // teamListBeanList.
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < teamListBeanList.size(); i++) {
                        strings.add(teamListBeanList.get(i).getGroup_name());
                    }
                    mDataTitleAdapter.setData(strings);
                    mDataTitleAdapter.notifyDataSetChanged();
                    // The first group's officials and players are shown by default until a tab is
                    // tapped.
                    teamPlayerAdapter.setData(teamListBeanList.get(0).getPlayers());
                    teamPlayerAdapter.notifyDataSetChanged();
                    coachAdapter.setData(teamListBeanList.get(0).getOffcials());
                    coachAdapter.notifyDataSetChanged();
                }
            } else {
                // The failure text here differs from the one used in getCompetitionSeasonList when
                // the entity is null.
                ToastUtil.create().showToast(entity == null ? "请求异常" : entity.getMessage().toString());
            }
        });
    }
}
