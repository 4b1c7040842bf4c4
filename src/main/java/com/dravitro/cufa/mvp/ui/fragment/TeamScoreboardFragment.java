/*
 * Shows a competition's standings for one team, either as a league table or as cup groups
 * flattened into one list, and scrolls to that team's row. The team id comes from the arguments
 * and the competition id from setCompetitionId, which refetches once onFirstVisible has created
 * both lists. getDatas shows a loading animation and calls RequestManager.getTeamLeagueTable. Its
 * callback reads rank_type to pick DataScoreboardAdapter (type 1) or DataCupScheduleAdapter (type
 * 2) on the same RecyclerView. loadState turns each outcome into a placeholder in mFlContainer or
 * clears it, and tapping the container retries.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.LeagueTableEntity;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataCupScheduleAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DataScoreboardAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ProjectName: CUFA
 * @Description: 球队积分榜Fragment
 */

public class TeamScoreboardFragment extends BaseManagerFragment {

    private static final String EXTRANAME_ID = "team_id";
    private String mTeamId;
    /**
     * Set only through setCompetitionId; initData copies it into the competition_id extra, and
     * getDatas sends it with each request.
     */
    private String mCompetitionId;

    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private DataScoreboardAdapter mDataScoreboardAdapter;
    private DataCupScheduleAdapter mDataCupScheduleAdapter;
    /**
     * Rows for type 1, replaced by the response list on each success.
     */
    private List<ScoresListEntity> mScoreboardDatas;
    /**
     * Flattened cup rows for type 2, rebuilt by getScheduleDatas on each success.
     */
    private List<ScoresListEntity> mScoresListDatas;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Type of the last successful response. It starts at 1, so before any answer the loading check
     * and loadState look at mScoreboardDatas.
     */
    private int mRankType = 1;

    public static TeamScoreboardFragment newInstance(String teamId) {
        TeamScoreboardFragment fragment = new TeamScoreboardFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, teamId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTeamId = bundle.getString(EXTRANAME_ID);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_scoreboard, container, false);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes whatever competition id is known at this point to setNetExtr under the key
        // competition_id.
        Map<String, String> mapNetExtr = new HashMap<>();
        mapNetExtr.put("competition_id", mCompetitionId);
        setNetExtr(mapNetExtr);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // setCompetitionId checks these lists for non-null to know that this method has run before
        // it fetches.
        if (mScoreboardDatas == null) {
            mScoreboardDatas = new ArrayList<>();
        }
        if (mScoresListDatas == null) {
            mScoresListDatas = new ArrayList<>();
        }
        getDatas();
    }


    @OnClick(R.id.fl_container)
    public void OnClick(View view) {
        // Taps that ClickUtil.isFastClick reports for this view id are ignored; other taps rerun
        // getDatas.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.fl_container:
                    getDatas();
                    break;
            }
        }
    }


    public void setCompetitionId(String mCompetitionId) {
        this.mCompetitionId = mCompetitionId;
        // An empty id is only stored. A fetch also needs both lists, so an id set before first
        // visibility waits for onFirstVisible.
        if (mScoreboardDatas != null && mScoresListDatas != null && !TextUtils.isEmpty(mCompetitionId)) {
            getDatas();
        }
    }

    private void getDatas() {
        // The animation shows only when the current type's list is empty, so a refetch over
        // existing rows leaves them visible.
        if (mRankType == 1) {
            if (mScoreboardDatas == null || mScoreboardDatas.size() == 0) {
                ViewUtil.create().setAnimation(getActivity(), mFlContainer);
            }
        } else if (mRankType == 2) {
            if (mScoresListDatas == null || mScoresListDatas.size() == 0) {
                ViewUtil.create().setAnimation(getActivity(), mFlContainer);
            }
        }
        RequestManager.create().getTeamLeagueTable(mCompetitionId, new BaseDataCallBack<LeagueTableEntity>() {
            @Override
            public void getData(BaseEntity<LeagueTableEntity> sueEntity) {
                // Code 0 with data counts as success. Anything else leads to loadState(1), and an
                // empty scores list leads to loadState(2).
                if (sueEntity != null && sueEntity.getCode() == 0 && sueEntity.getData() != null) {
                    // The response decides the type, so one fragment can switch between table and
                    // cup layouts across fetches.
                    mRankType = sueEntity.getData().getRank_type();
                    List<ScoresListEntity> datas = sueEntity.getData().getScores();
                    if (datas != null && datas.size() > 0) {
                        // State 3 matches no placeholder case in loadState, so this clears the
                        // container before rows are shown.
                        loadState(3);
                        if (mRankType == 1) {
                            // Each adapter is created once, together with a new
                            // LinearLayoutManager; later fetches reuse both.
                            if (mDataScoreboardAdapter == null) {
                                mDataScoreboardAdapter = new DataScoreboardAdapter(mScoreboardDatas, 1, mTeamId);
                                mLinearLayoutManager = new LinearLayoutManager(getActivity());
                                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                            }
                            // setAdapter runs only when the other adapter is attached, so an
                            // unchanged type keeps its adapter.
                            if (mRecyclerView.getAdapter() != mDataScoreboardAdapter) {
                                mRecyclerView.setAdapter(mDataScoreboardAdapter);
                            }
                            mLlTop.setVisibility(View.VISIBLE);
                            // The field takes the response list and the adapter receives it; the
                            // list then scrolls to the first row whose team id equals mTeamId.
                            mScoreboardDatas = datas;
                            mDataScoreboardAdapter.setData(mScoreboardDatas);
                            for (int i = 0; i < mScoreboardDatas.size(); i++) {
                                if (TextUtils.equals(mScoreboardDatas.get(i).getTeam_id(), mTeamId)) {
                                    moveToPosition(i, 0);
                                    break;
                                }
                            }
                        } else if (mRankType == 2) {
                            if (mDataCupScheduleAdapter == null) {
                                mDataCupScheduleAdapter = new DataCupScheduleAdapter(mScoresListDatas, 1, mTeamId);
                                mLinearLayoutManager = new LinearLayoutManager(getActivity());
                                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                            }
                            if (mRecyclerView.getAdapter() != mDataCupScheduleAdapter) {
                                mRecyclerView.setAdapter(mDataCupScheduleAdapter);
                            }
                            mLlTop.setVisibility(View.GONE);
                            getScheduleDatas(datas);
                        }
                    } else {
                        loadState(2);
                    }
                } else {
                    loadState(1);
                }
            }
        });
    }

    /**
     * Flattens groups into rows: each group yields a title row named after group_name, followed by
     * a copy of each of its ranked teams. The first title also gets setShowGroupTitle, and the
     * last team row gets setShowLine. For example, group A with 2 teams and group B with 1 team
     * yield A title, A1, A2, B title, B1, with the line flag on B1.
     */
    private void getScheduleDatas(List<ScoresListEntity> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        List<ScoresListEntity> scoresListEntityList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ScoresListEntity entity = new ScoresListEntity();
            if (i == 0) {
                entity.setShowGroupTitle(true);
            }
            entity.setShowTitle(true);
            entity.setName(datas.get(i).getGroup_name());
            scoresListEntityList.add(entity);
            List<ScoresListEntity> lists = datas.get(i).getGroup_rank();
            if (lists != null && lists.size() > 0) {
                for (int j = 0; j < lists.size(); j++) {
                    ScoresListEntity mEntity = new ScoresListEntity();
                    // True only for the last team of the last group; a group without teams
                    // contributes just its title row.
                    if (i == datas.size() - 1 && j == lists.size() - 1) {
                        mEntity.setShowLine(true);
                    }
                    mEntity.setTeam_id(lists.get(j).getTeam_id());
                    mEntity.setTotle(lists.get(j).getTotle());
                    mEntity.setRank(lists.get(j).getRank());
                    mEntity.setLogo(lists.get(j).getLogo());
                    mEntity.setName(lists.get(j).getName());
                    mEntity.setWin(lists.get(j).getWin());
                    mEntity.setFlat(lists.get(j).getFlat());
                    mEntity.setLoss(lists.get(j).getLoss());
                    mEntity.setGoal(lists.get(j).getGoal());
                    mEntity.setLose(lists.get(j).getLose());
                    mEntity.setColor_val(lists.get(j).getColor_val());
                    mEntity.setIntegral(lists.get(j).getIntegral());
                    scoresListEntityList.add(mEntity);
                }
            }
        }
        // Replaces the list instead of editing it, hands the new list to the adapter, then scrolls
        // to the team's row; title rows never get a team id set.
        mScoresListDatas = scoresListEntityList;
        mDataCupScheduleAdapter.setData(mScoresListDatas);
        for (int i = 0; i < scoresListEntityList.size(); i++) {
            if (TextUtils.equals(scoresListEntityList.get(i).getTeam_id(), mTeamId)) {
                moveToPosition(i, 0);
                break;
            }
        }
    }

    /**
     * For types 1 and 2, a non-empty list of that type clears the container. Otherwise states 2, 0
     * and 1 pass the same code to ViewUtil.setView, and any other state clears it. Any other type
     * uses the same state ladder without the list check.
     */
    public void loadState(int state) {
        if (mRankType == 1) {
            if (mScoreboardDatas != null && mScoreboardDatas.size() > 0) {
                ViewUtil.create().setView(mFlContainer);
            } else if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else if (mRankType == 2) {
            if (mScoresListDatas != null && mScoresListDatas.size() > 0) {
                ViewUtil.create().setView(mFlContainer);
            } else if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else if (state == 2) {
            ViewUtil.create().setView(getActivity(), mFlContainer, 2);
        } else if (state == 0) {
            ViewUtil.create().setView(getActivity(), mFlContainer, 0);
        } else if (state == 1) {
            ViewUtil.create().setView(getActivity(), mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }

    }

    //滚动到指定位置
    private void moveToPosition(int mIndex, int mHeight) {
        // mLinearLayoutManager stays null until an adapter has been built, so the scroll is
        // skipped until then.
        if (mRecyclerView != null && mLinearLayoutManager != null) {
            // stopScroll halts a running fling so it cannot move the list after the jump.
            mRecyclerView.stopScroll();
            mRecyclerView.scrollToPosition(mIndex);
            //从您的位置滚动出给定的偏移量（以像素为单位）或与顶部对齐（如果不滚动（已经可见），则与边缘对齐。
            mLinearLayoutManager.scrollToPositionWithOffset(mIndex, mHeight);
        }
    }

}
