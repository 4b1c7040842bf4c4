/*
 * Shows competition data in three pages: scoreboard, player list and team list. Tabs along the top
 * switch between them, and a season picker reloads all three. newInstance packs the season id,
 * competition id, home/away flag and season list into arguments. onCreate unpacks them and maps
 * the season id. The first visible pass builds the tab adapter and then the pages. The tab order,
 * the page order and the index-based lookups in refreshDatas and the popup callback must all
 * agree.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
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

import com.cufa.core.tab.view.viewpager.SViewPager;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataListAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DataTitleAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog;
import com.dravitro.cufa.mvp.ui.popwindow.DataPopWindow;
import com.dravitro.cufa.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据
 */
public class DataFragment extends BaseManagerFragment implements BaseRecyclerAdapter.OnTabSelectListener {
    /**
     * Argument keys shared by newInstance and onCreate. POSITION is not read in this class.
     */
    private static final String CURRENT_SEASON_ID = "current_season_id";
    private static final String COMPETITION_ID = "competition_id";
    private static final String HAVE_HOME_AWAY = "have_home_away";
    private static final String POSITION = "position";
    private static final String SEASONS_TIME = "seasons_time";


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.vp_data)
    SViewPager mViePager;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_season_time)
    LinearLayout mLlSeasonTime;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;    //赛季时间

    private DataTitleAdapter mDataTitleAdapter;
    private DataPopWindow mDataPopWindow;
    private String mCurrentSeasonId;
    private String mCompetitionId;
    private int mHaveHomeAway;  //0/1 无/有 主客场
    private ArrayList<SeasonsTimeEntity> mSeasonsTimeDatas;  //赛季时间列表

    /**
     * seasonsTimeList may be null; setFragments then hides the season row, and showTimeDialog does
     * nothing.
     */
    public static DataFragment newInstance(String currentSeasonId, String competitionId, int haveHomeAway, ArrayList<SeasonsTimeEntity> seasonsTimeList) {
        DataFragment mDataFragment = new DataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CURRENT_SEASON_ID, currentSeasonId);
        bundle.putString(COMPETITION_ID, competitionId);
        bundle.putInt(HAVE_HOME_AWAY, haveHomeAway);
        bundle.putParcelableArrayList(SEASONS_TIME, seasonsTimeList); //赛季时间列表
        mDataFragment.setArguments(bundle);
        return mDataFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The loop turns a competition season id into a season id. Later entries are compared against
     * the already replaced value, so an id such as "A" mapped to "S1" is then matched against
     * "S1". If nothing matches, the passed id stays.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCurrentSeasonId = bundle.getString(CURRENT_SEASON_ID);
            mCompetitionId = bundle.getString(COMPETITION_ID);
            mHaveHomeAway = bundle.getInt(HAVE_HOME_AWAY);
            mSeasonsTimeDatas = bundle.getParcelableArrayList(SEASONS_TIME);
            if (mSeasonsTimeDatas != null) {
                for (int i = 0; i < mSeasonsTimeDatas.size(); i++) {
                    if (TextUtils.equals(mCurrentSeasonId, mSeasonsTimeDatas.get(i).getCompetition_season_id())) {
                        mCurrentSeasonId = mSeasonsTimeDatas.get(i).getSeason_id();
                    }
                }
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_data, viewGroup, false);
    }

    @Override
    public void setData(@Nullable Object o) {
    }

    /**
     * Hands the competition id and the mapped season id from onCreate to setNetExtr under these
     * two keys.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        map.put("competition_id", mCompetitionId);
        map.put("season_id", mCurrentSeasonId);
        setNetExtr(map);
    }

    /**
     * The title adapter must exist before setFragments, because getDatas fills it.
     * setSelectorPosition with no argument runs before any titles are set.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        mDataTitleAdapter = new DataTitleAdapter(mHaveHomeAway);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mDataTitleAdapter);
        mDataTitleAdapter.setSelectorPosition();
        setFragments();
    }


    private void upLoadSelectEvent() {
        mDataTitleAdapter.getSelectorPosition();
    }


    @OnClick({R.id.ll_season_time})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_season_time) {
            showTimeDialog();
        }
    }

    /**
     * The page order here (0 scoreboard, 1 player, 2 team) matches the title order in getDatas and
     * the fixed indices cast in refreshDatas and in the popup callback.
     */
    private void setFragments() {
        DataListAdapter adapter = new DataListAdapter(getChildFragmentManager());
        List<Fragment> pages = new ArrayList<>();
        pages.add(DataScoreboardFragment.newInstance(mCurrentSeasonId, mCompetitionId));
        pages.add(DataPlayerListFragment.newInstance2(mCurrentSeasonId, mCompetitionId));
        pages.add(DataTeamListFragment.newInstance2(mCurrentSeasonId, mCompetitionId));
        adapter.setData(pages);
        mViePager.setAdapter(adapter);
        mViePager.setCurrentItem(0, false);  //设置当前选择第一个,不显示过渡动画
        // Swiping is turned off, so pages change only through onTabSelect.
        mViePager.setCanScroll(false);       //设置不可以滑动
        getDatas();  //Title
        mLlTop.setVisibility(View.VISIBLE);
        mViePager.setVisibility(View.VISIBLE);

        // The label shows the simple season for the current id, or an empty string when no entry
        // matches.
        if (mSeasonsTimeDatas != null) {
            TextUtil.setText(mTvSeasonTime, showCurrentTime(mCurrentSeasonId));
            mLlSeasonTime.setVisibility(View.VISIBLE);
        } else {
            mLlSeasonTime.setVisibility(View.GONE);
        }

    }

    private void getDatas() {
        List<String> datas = new ArrayList<>();
        datas.add("积分榜");
        datas.add("球员榜");
        datas.add("球队榜");
        mDataTitleAdapter.setData(datas);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mDataTitleAdapter.setOnTabSelectListener(this);
    }

    /**
     * The same position selects both the highlighted title and the pager page, without animation.
     */
    @Override
    public void onTabSelect(int position) {
        mDataTitleAdapter.setSelectorPosition(position);
        mViePager.setCurrentItem(position, false);  //第二个参数不显示动画
        upLoadSelectEvent();
    }

    /**
     * Only a reselect of tab 0 in a competition with home and away games opens the popup. It is
     * created on first use and reused later, each time showing the current first title.
     */
    @Override
    public void onTabReselect(int position) {
        if (mDataTitleAdapter != null && mDataTitleAdapter.getDatas() != null && mDataTitleAdapter.getDatas().size() > 0) {
            if (position == 0 && mHaveHomeAway != 0) {
                String dateStr = mDataTitleAdapter.getDatas().get(0);
                if (mDataPopWindow == null) {
                    showPopWindow(dateStr);
                } else {
                    mDataPopWindow.showdate(mRecyclerView, dateStr);
                }
            }

        }
    }

    private void showPopWindow(String dateStr) {
        mDataPopWindow = new DataPopWindow();
        mDataPopWindow.create(getActivity());
        mDataPopWindow.showdate(mRecyclerView, dateStr);
        // The picked date string replaces the first tab title. The scoreboard page, which is index
        // 0 by the order set in setFragments, then reloads data for the chosen type.
        mDataPopWindow.setOnClickCallback(new DataPopWindow.OnClickCallback() {
            @Override
            public void onClickType(String type, String dateStr) {
                // The callback can fire after the views were unbound and nulled; it returns early
                // in that case.
                if (mRecyclerView == null) {
                    return;
                }
                if (mDataTitleAdapter.getDatas() != null && mDataTitleAdapter.getDatas().size() > 0) {
                    mDataTitleAdapter.getDatas().set(0, dateStr);
                    mDataTitleAdapter.notifyDataSetChanged();
                } else {
                    return;
                }
                PagerAdapter adapter = mViePager.getAdapter();
                if (adapter == null) {
                    return;
                }
                DataScoreboardFragment matchDatas = (DataScoreboardFragment) adapter.instantiateItem(mViePager, 0);
                matchDatas.getMatchDatas(type);
            }
        });

    }

    /**
     * The dialog receives the current season id, presumably to mark the active entry. A null
     * selection is ignored.
     */
    private void showTimeDialog() {
        if (mSeasonsTimeDatas == null) {
            return;
        }
        CompetitionSeasonTimeDialog competitionSeasonTimeDialog = new CompetitionSeasonTimeDialog(getActivity(), mSeasonsTimeDatas, mCurrentSeasonId);
        competitionSeasonTimeDialog.show();
        competitionSeasonTimeDialog.setOnDataSelectedListener(new CompetitionSeasonTimeDialog.OnDataSelectedListener() {
            @Override
            public void onDaselected(SeasonsTimeEntity seasonsTimeEntity) {
                if (seasonsTimeEntity == null) {
                    return;
                }
                // The id is stored before refreshDatas, which reads mCurrentSeasonId for every
                // page.
                mCurrentSeasonId = seasonsTimeEntity.getSeason_id();
                TextUtil.setText(mTvSeasonTime, showCurrentTime(seasonsTimeEntity.getSeason_id()));
                refreshDatas();
            }
        });

    }

    /**
     * 当前赛季时间,根据id匹配
     */
    private String showCurrentTime(String season_id) {
        if (mSeasonsTimeDatas == null) {
            return "";
        }
        for (int i = 0; i < mSeasonsTimeDatas.size(); i++) {
            if (TextUtils.equals(season_id, mSeasonsTimeDatas.get(i).getSeason_id())) {
                return mSeasonsTimeDatas.get(i).getSimple_season();
            }
        }

        return "";
    }

    /**
     * 刷新数据
     */
    private void refreshDatas() {
        PagerAdapter adapter = mViePager.getAdapter();
        if (adapter == null) {
            return;
        }
        DataScoreboardFragment scoreboardFragment = (DataScoreboardFragment) adapter.instantiateItem(mViePager, 0);
        scoreboardFragment.getSeasonMatchDatas(mCurrentSeasonId);
        DataPlayerListFragment playerListFragment = (DataPlayerListFragment) adapter.instantiateItem(mViePager, 1);
        playerListFragment.getSeasonDatas(mCurrentSeasonId);
        DataTeamListFragment teamListFragment = (DataTeamListFragment) adapter.instantiateItem(mViePager, 2);
        teamListFragment.getSeasonDatas(mCurrentSeasonId);
    }

}
