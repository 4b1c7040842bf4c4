/*
 * Loads one competition season's standings from RequestManager.getLeagueTable and shows them in a
 * single XRecyclerView, using the rank_type in each reply to pick the layout. The season and
 * competition ids come from the fragment arguments. The first time the page is visible,
 * onFirstVisible creates both backing lists and calls getDatas. The callback stores rank_type in
 * mRankType: type 1 flattens grouped teams into a list for DataScoreboardAdapter; types 2 and 3
 * build group header and team rows for DataCupScheduleAdapter through getScheduleDatas. loadState
 * then sets the overlay in mFlContainer, and tapping that container reloads. getMatchDatas and
 * getSeasonMatchDatas change the request's type or season and reload.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ColorRemarksEntity;
import com.dravitro.cufa.mvp.model.entity.LeagueTableEntity;
import com.dravitro.cufa.mvp.model.entity.OutScoresEntity;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataCupScheduleAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DataScoreboardAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.ViewVisibilityUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分排行榜 分组排行 杯赛分组赛程
 */
public class DataScoreboardFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {
    @BindView(R.id.recycler_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    /**
     * Sent as the request's "type" parameter on every getLeagueTable call; it starts at "1" and
     * only getMatchDatas replaces it.
     */
    private String mType = "1";
    /**
     * Starts at 1, so the first getDatas checks the scoreboard list for its loading animation.
     * Each successful reply overwrites it with the server's rank_type, and getDatas and loadState
     * use it to choose which list to check.
     */
    private int mRankType = 1;
    private String mSeasonId;
    private String mCompetitionId;
    /**
     * Rows for rank type 1. It stays null until onFirstVisible, and each type-1 reply replaces it
     * with a new list.
     */
    private List<ScoresListEntity> mScoreboardDatas;
    private DataScoreboardAdapter mDataScoreboardAdapter;
    /**
     * Rows for rank types 2 and 3. These two types share one list and one adapter.
     */
    private List<ScoresListEntity> mScoresListDatas;
    private DataCupScheduleAdapter mDataCupScheduleAdapter;
    /**
     * Bundle keys written by newInstance and read in onCreate.
     */
    private static final String SEASON_ID = "season_id";
    private static final String COMPETITION_ID = "competition_id";


    /**
     * Passes both ids through the arguments Bundle, which Android restores when it recreates the
     * fragment, so onCreate can read them again.
     */
    public static DataScoreboardFragment newInstance(String season_id, String competition_id) {
        DataScoreboardFragment fragment = new DataScoreboardFragment();
        Bundle args = new Bundle();
        args.putString(SEASON_ID, season_id);
        args.putString(COMPETITION_ID, competition_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without an arguments Bundle the fixed default ids here are used. With a Bundle that
        // lacks a key, getString yields null, and that null is sent in the request.
        mSeasonId = ((arguments != null) ? arguments.getString(SEASON_ID) : "3");
        mCompetitionId = ((arguments != null) ? arguments.getString(COMPETITION_ID) : "92");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_scoreboard, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the same three parameters that getLeagueTable sends into a map and gives it to the
        // base class through setNetExtr. The values are taken at this moment, so a later type or
        // season change does not update this map until initData runs again.
        Map<String, String> netExtr = new HashMap<>();
        netExtr.put("competition_id", mCompetitionId);
        netExtr.put("season_id", mSeasonId);
        netExtr.put("type", mType);
        setNetExtr(netExtr);
        // This runs again each time the pager makes the view anew: the lists loaded before then
        // are loaded again into it, for the season picked meanwhile.
        getSeasonMatchDatas(mSeasonId);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The lists are created here rather than at declaration so that getSeasonMatchDatas can
        // treat "both still null" as "first load not done yet".
        if (mScoreboardDatas == null) {
            mScoreboardDatas = new ArrayList<>();
        }
        if (mScoresListDatas == null) {
            mScoresListDatas = new ArrayList<>();
        }
        getDatas();
    }

    @Override
    protected void initEvents() {
        mRecyclerView.setLoadingListener(this);
        // Turns load-more off because one reply carries the whole table, which is why onLoadMore
        // is empty. Pull-to-refresh still reaches onRefresh through the listener set above.
        mRecyclerView.setLoadingMoreEnabled(false, false);
    }

    @OnClick({R.id.fl_container})
    public void OnClick(View v) {
        // Rapid repeat taps on the same view id are dropped, so a tap on the error overlay starts
        // at most one reload at a time.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_container:
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getDatas();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * The loading animation covers the container only when the list for the current mRankType is
     * empty. A refresh over rows already shown leaves them visible until the reply arrives.
     */
    private void getDatas() {
        if (mRankType == 1) {
            if (mScoreboardDatas == null || mScoreboardDatas.size() == 0) {
                ViewUtil.create().setAnimation(getActivity(), mFlContainer);
            }
        } else if (mRankType == 2) {
            if (mScoresListDatas == null || mScoresListDatas.size() == 0) {
                ViewUtil.create().setAnimation(getActivity(), mFlContainer);
            }
        } else if (mRankType == 3) {
            if (mScoresListDatas == null || mScoresListDatas.size() == 0) {
                ViewUtil.create().setAnimation(getActivity(), mFlContainer);
            }
        }
        RequestManager.create().getLeagueTable(mCompetitionId, mSeasonId, mType, new BaseDataCallBack<LeagueTableEntity>() {
            @Override
            public void getData(BaseEntity<LeagueTableEntity> data) {
                // A reply with code 0 and a body fills the list. Code 1 shows the empty state
                // (loadState 2). A null reply, any other code, or code 0 without a body shows the
                // failure state (loadState 1).
                if (data != null && data.getCode() == 0 && data.getData() != null) {
                    mRankType = data.getData().getRank_type();
                    List<ScoresListEntity> scores = data.getData().getScores();
                    List<ColorRemarksEntity> color_remarks = data.getData().getColor_remarks();
                    List<LeagueTableEntity.ScoresListListEntity> scores_list = data.getData().getScores_list();
                    List<OutScoresEntity> out_scores = data.getData().getOut_scores();
                    List<ScoresListEntity> scoreDatas = new ArrayList<>();
                    // The rank type just received picks the branch, so a single reply can switch
                    // the recycler from one adapter to the other.
                    if (mRankType == 1) {
                        if (scores_list != null && scores_list.size() > 0) {
                            // flatten each rank group's teams, tagging them with the group's name and colors
                            for (int i = 0; i < scores_list.size(); i++) {
                                List<ScoresListEntity> team_list = scores_list.get(i).getTeam_list();
                                String rank_name = scores_list.get(i).getRank_name();
                                String color_val = scores_list.get(i).getColor_val();
                                String border_color_val = scores_list.get(i).getBorder_color_val();
                                if (team_list != null && team_list.size() != 0) {
                                    for (int j = 0; j < team_list.size(); j++) {
                                        ScoresListEntity scoresListEntity = team_list.get(j);
                                        scoresListEntity.setRank_name(rank_name);
                                        scoresListEntity.setColor_val(color_val);
                                        scoresListEntity.setBorder_color_val(border_color_val);
                                        scoreDatas.add(scoresListEntity);
                                    }

                                }
                            }
                            // Pattern 3 matches none of 0, 1 or 2, so loadState always ends in the
                            // one-argument setView here, whether or not the list already has rows.
                            loadState(3);
                            if (mDataScoreboardAdapter == null) {
                                // The adapter is built on the list held right now, which is still
                                // the old or empty one. It only receives the new rows through
                                // setData further down.
                                mDataScoreboardAdapter = new DataScoreboardAdapter(mScoreboardDatas);
                                mDataScoreboardAdapter.setFromData(true);
                                if (mRecyclerView != null) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                    mRecyclerView.setLayoutManager(layoutManager);
                                    mRecyclerView.setAdapter(mDataScoreboardAdapter);
                                }
                            } else {
                                // Re-attaches the scoreboard adapter when an earlier cup reply
                                // left the other adapter in the recycler.
                                if (mRecyclerView != null && mRecyclerView.getAdapter() != mDataScoreboardAdapter) {
                                    mRecyclerView.setAdapter(mDataScoreboardAdapter);
                                }
                                mDataScoreboardAdapter.notifyDataSetChanged();
                            }
                            ViewVisibilityUtil.getInstance().setVisibility(mLlTop, View.VISIBLE);
                            // Replaces the list only after the adapter is in place. The remark row
                            // and then the explanation row are appended after the teams, each as a
                            // ScoresListEntity that carries only that payload.
                            mScoreboardDatas = scoreDatas;
                            if (color_remarks != null && color_remarks.size() > 0) {
                                mScoreboardDatas.add(getColorRemarksDatas(color_remarks));
                            }
                            if (!TextUtils.isEmpty(data.getData().getExplanation())) {
                                mScoreboardDatas.add(getMatchDestripTionDatas(data.getData().getExplanation()));
                            }
                            mDataScoreboardAdapter.setData(mScoreboardDatas);
                        } else {
                            loadState(2);
                        }
                    } else {
                        // Types 2 and 3 need a non-empty scores list. Any other rank type with
                        // scores only clears the overlay.
                        if (scores != null && scores.size() > 0) {
                            loadState(3);
                            if (mRankType == 2) {
                                if (mDataCupScheduleAdapter == null) {
                                    // The adapter must exist before getScheduleDatas runs, because
                                    // that method calls setData on it without checking for null.
                                    mDataCupScheduleAdapter = new DataCupScheduleAdapter(mScoresListDatas);
                                    if (mRecyclerView != null) {
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                        mRecyclerView.setLayoutManager(layoutManager);
                                        mRecyclerView.setAdapter(mDataCupScheduleAdapter);
                                    }
                                } else {
                                    if (mRecyclerView != null && mRecyclerView.getAdapter() != mDataCupScheduleAdapter) {
                                        mRecyclerView.setAdapter(mDataCupScheduleAdapter);
                                    }
                                    mDataCupScheduleAdapter.notifyDataSetChanged();
                                }
                                // showTitle is true for type 2 and false for type 3. It only
                                // decides whether the first group header row is flagged with
                                // showGroupTitle.
                                getScheduleDatas(scores, out_scores, color_remarks, true);
                                if (!TextUtils.isEmpty(data.getData().getExplanation())) {
                                    // The explanation row goes after anything getScheduleDatas
                                    // appended, so it is always the last row. setData is then
                                    // called again on the same list.
                                    mScoresListDatas.add(getMatchDestripTionDatas(data.getData().getExplanation()));
                                    mDataCupScheduleAdapter.setData(mScoresListDatas);
                                    mDataCupScheduleAdapter.notifyDataSetChanged();
                                }
                            } else if (mRankType == 3) {
                                if (mDataCupScheduleAdapter == null) {
                                    mDataCupScheduleAdapter = new DataCupScheduleAdapter(mScoresListDatas);
                                    if (mRecyclerView != null) {
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                        mRecyclerView.setLayoutManager(layoutManager);
                                        mRecyclerView.setAdapter(mDataCupScheduleAdapter);
                                    }
                                } else {
                                    if (mRecyclerView != null && mRecyclerView.getAdapter() != mDataCupScheduleAdapter) {
                                        mRecyclerView.setAdapter(mDataCupScheduleAdapter);
                                    }
                                    mDataCupScheduleAdapter.notifyDataSetChanged();
                                }
                                getScheduleDatas(scores, out_scores, color_remarks, false);
                                if (!TextUtils.isEmpty(data.getData().getExplanation())) {
                                    mScoresListDatas.add(getMatchDestripTionDatas(data.getData().getExplanation()));
                                    mDataCupScheduleAdapter.setData(mScoresListDatas);
                                    mDataCupScheduleAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            loadState(2);
                        }
                    }
                } else if (data != null && data.getCode() == 1) {
                    loadState(2);
                } else {
                    loadState(1);
                }
                if (mRecyclerView != null) {
                    // Ends the pull-to-refresh indicator whatever the outcome. The null check
                    // covers replies that arrive after the view is gone.
                    mRecyclerView.refreshComplete();
                }
            }
        });
    }

    /**
     * Builds a fresh row list instead of reusing the server objects: for each group, one header
     * row with the group name, then one copied row per team. Only the last team of the last group
     * gets showLine. Example: 2 groups of 4 teams give 10 rows, with showLine on the tenth.
     * Out-score rows go in front, and a remark row at the end can make 13. If scores is null or
     * empty, nothing changes.
     */
    private void getScheduleDatas(List<ScoresListEntity> scores, List<OutScoresEntity> out_scores, List<ColorRemarksEntity> color_remarks, boolean showTitle) {
        if (scores != null && scores.size() > 0) {
            List<ScoresListEntity> scheduleDatas = new ArrayList<>();
            for (int i = 0; i < scores.size(); i++) {
                ScoresListEntity scoresListEntity = new ScoresListEntity();
                if (i == 0) {
                    scoresListEntity.setShowGroupTitle(showTitle);
                }
                scoresListEntity.setShowTitle(true);
                scoresListEntity.setName(scores.get(i).getGroup_name());
                scheduleDatas.add(scoresListEntity);
                List<ScoresListEntity> group_rank = scores.get(i).getGroup_rank();
                if (group_rank != null && group_rank.size() > 0) {
                    for (int j = 0; j < group_rank.size(); j++) {
                        ScoresListEntity scoresListEntity1 = new ScoresListEntity();
                        if (i == scores.size() - 1 && j == group_rank.size() - 1) {
                            scoresListEntity1.setShowLine(true);
                        }
                        scoresListEntity1.setTeam_id(group_rank.get(j).getTeam_id());
                        scoresListEntity1.setTotle(group_rank.get(j).getTotle());
                        scoresListEntity1.setRank(group_rank.get(j).getRank());
                        scoresListEntity1.setLogo(group_rank.get(j).getLogo());
                        scoresListEntity1.setName(group_rank.get(j).getName());
                        scoresListEntity1.setWin(group_rank.get(j).getWin());
                        scoresListEntity1.setFlat(group_rank.get(j).getFlat());
                        scoresListEntity1.setLoss(group_rank.get(j).getLoss());
                        scoresListEntity1.setGoal(group_rank.get(j).getGoal());
                        scoresListEntity1.setLose(group_rank.get(j).getLose());
                        scoresListEntity1.setColor_val(group_rank.get(j).getColor_val());
                        scoresListEntity1.setIntegral(group_rank.get(j).getIntegral());
                        scheduleDatas.add(scoresListEntity1);
                    }
                }
            }
            mScoresListDatas = scheduleDatas;
            // Only an out_scores list of exactly 15 entries adds rows, and then two rows holding
            // the same list are inserted at the top. Any other size adds none.
            if (out_scores != null && out_scores.size() == 15) {
                mScoresListDatas.add(0, getOutScoresDatas(out_scores));
                mScoresListDatas.add(0, getOutScoresDatas(out_scores));
            }
            if (color_remarks != null && color_remarks.size() > 0) {
                mScoresListDatas.add(getColorRemarksDatas(color_remarks));
            }
            mDataCupScheduleAdapter.setData(mScoresListDatas);
        }
    }

    /**
     * Wraps the list in an otherwise empty row, so the adapter can tell it apart by which field is
     * set.
     */
    private ScoresListEntity getOutScoresDatas(List<OutScoresEntity> scresoutDatas) {
        ScoresListEntity scoresListEntity = new ScoresListEntity();
        scoresListEntity.setOut_scores(scresoutDatas);
        return scoresListEntity;
    }

    /**
     * Wraps the colour legend in an otherwise empty row, which both adapters receive as their last
     * or second-to-last row.
     */
    private ScoresListEntity getColorRemarksDatas(List<ColorRemarksEntity> colorRemarksEntities) {
        ScoresListEntity scoresListEntity = new ScoresListEntity();
        scoresListEntity.setColor_remarks(colorRemarksEntities);
        return scoresListEntity;
    }

    /**
     * setDescription(true) marks the row that holds the explanation text.
     */
    private ScoresListEntity getMatchDestripTionDatas(String destripTion) {
        ScoresListEntity scoresListEntity = new ScoresListEntity();
        scoresListEntity.setDescription(true);
        scoresListEntity.setExplanation(destripTion);
        return scoresListEntity;
    }

    /**
     * 切换类型后重新加载数据
     *
     * @param type 请求参数 type
     */
    public void getMatchDatas(String type) {
        // The new type goes into this and every later request. The rows already shown stay until
        // the reply replaces them.
        mType = type;
        getDatas();
    }

    /**
     * If neither list exists yet, onFirstVisible has not run; if the view is gone (the pager tore
     * it down off screen), initData runs when it is made again. Either way the season id is only
     * stored here, and that later load uses it.
     */
    public void getSeasonMatchDatas(String season_id) {
        mSeasonId = season_id;
        // && binds tighter than ||, so this returns when both lists are null or when the view is
        // unbound (mLlTop null).
        if (mScoreboardDatas == null && mScoresListDatas == null || mLlTop == null)
            return;
        // Clearing the list makes getDatas show the loading animation. Dropping the adapter makes
        // the next reply build a new one and set a new layout manager.
        if (mScoreboardDatas != null && mDataScoreboardAdapter != null) {
            mScoreboardDatas.clear();
            mDataScoreboardAdapter.notifyDataSetChanged();
            mDataScoreboardAdapter = null;
        }
        if (mScoresListDatas != null && mDataCupScheduleAdapter != null) {
            mScoresListDatas.clear();
            mDataCupScheduleAdapter.notifyDataSetChanged();
            mDataCupScheduleAdapter = null;
        }
        // The header row stays hidden until a rank-type-1 reply makes it visible again. Cup
        // replies never show it.
        mLlTop.setVisibility(View.GONE);
        getDatas();
    }

    /**
     * When the list for the current rank type already has rows, only the one-argument setView
     * runs, so a failed or empty refresh keeps the shown rows. Example: a refresh fails with rows
     * on screen, so loadState(1) takes this early return. Otherwise patterns 0, 1 and 2 go to the
     * three-argument setView, and any other value goes to the one-argument form.
     */
    public void loadState(int pattern) {
        if (mRankType == 1) {
            if (mScoreboardDatas != null && mScoreboardDatas.size() > 0) {
                ViewUtil.create().setView(mFlContainer);
                return;
            }
        } else if (mRankType == 2) {
            if (mScoresListDatas != null && mScoresListDatas.size() > 0) {
                ViewUtil.create().setView(mFlContainer);
                return;
            }
        } else if (mRankType == 3) {
            if (mScoresListDatas != null && mScoresListDatas.size() > 0) {
                ViewUtil.create().setView(mFlContainer);
                return;
            }
        }
        if (pattern == 2) {
            ViewUtil.create().setView(getActivity(), mFlContainer, 2);
        } else if (pattern == 0) {
            ViewUtil.create().setView(getActivity(), mFlContainer, 0);
        } else if (pattern == 1) {
            ViewUtil.create().setView(getActivity(), mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not when the pager tears the view down: that comes in the step that adds the page two
        // tabs away, and would cancel its first request too. Answers that come while the view is
        // gone meet the null checks in the callback.
        RequestManager.create().disDispose();
    }
}
