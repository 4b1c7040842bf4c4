/*
 * Shows a competition's data area: a row of rank tabs above a ViewPager of five data pages, plus
 * season and, for competition type "2", city pickers. newInstance stores the competition id and
 * type, and onCreate reads them back. On first visibility getDatas fetches the season list and
 * sets the picker labels. It also picks the starting tab, fills the tab RecyclerView and calls
 * getVp to build the pages. The prison field carries the selected tab across reloads. The pickers
 * and the tab clicks change the shared season, city and tab fields and then call getDatas(1) or
 * switch the page.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonListEntity;
import com.dravitro.cufa.mvp.ui.adapter.MyRankListAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog2;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog4;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialogs2;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据、底部列表
 */

public class DataBottomListFragment extends BaseManagerFragment {


    /**
     * Each key serves twice: as an arguments bundle key in newInstance and as a map key in
     * initData.
     */
    private static final String COMPETITION_ID = "competition_id";
    private static final String COMPETITION_TYPE = "competition_type";


    private String mCompetitionId;//赛事id
    private String mCompetitionType;//赛事类型

    /**
     * Arguments survive fragment re-creation, so onCreate reads both ids from the bundle rather
     * than from constructor fields.
     */
    public static DataBottomListFragment newInstance(String competition_id, String competition_type) {
        DataBottomListFragment fragment = new DataBottomListFragment();
        Bundle args = new Bundle();
        args.putString(COMPETITION_ID, competition_id);
        args.putString(COMPETITION_TYPE, competition_type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments both ids stay null and are passed on as null to the request.
        if (args != null) {
            mCompetitionId = args.getString(COMPETITION_ID);
            mCompetitionType = args.getString(COMPETITION_TYPE);
        }

    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_bottom_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hands the two ids to the base class's setNetExtr under the same key strings used for the
        // bundle.
        Map<String, String> map = new HashMap<>();
        map.put(COMPETITION_ID, mCompetitionId);
        map.put(COMPETITION_TYPE, mCompetitionType);
        setNetExtr(map);
    }


    @OnClick({R.id.ll_time1, R.id.ll_time2})
    public void onViewClicked(View v) {
        // Each picker is opened first, and then an event key string is passed to
        // RequestUtil.dessUpData.
        switch (v.getId()) {
            case R.id.ll_time1:
                showTimeDialog();
                RequestUtil.create().dessUpData("dssMatchData_switchSeason");
                break;
            case R.id.ll_time2:
                showTimeDialog2();
                RequestUtil.create().dessUpData("dssMatchData_switchStage");
                break;
        }
    }

    @Override
    protected void onFirstVisible() {
        // The load runs when the fragment first becomes visible, not in initData, so pages that
        // are never shown never request.
        super.onFirstVisible();
        getDatas(0);
    }

    @OnClick(R.id.errorInclude)
    public void onViewClicked() {
        getDatas(0);
    }

    /**
     * Ids and rule of the season whose pages are built; the tab clicks, the season dialog and
     * getVp all read them.
     */
    private String competition_id = "";
    private String season_id = "";
    private String rule = "";
    private List<String> city_list;
    private List<CompetitionSeasonListEntity.DataBean.SeasonListBean> season_list;

    /**
     * Filled with each tab's first rank id and name, in the order of position_list.
     */
    private ArrayList<String> idsList = new ArrayList<>();
    private ArrayList<String> namesList = new ArrayList<>();

    /**
     * The value also equals the ViewPager page index chosen in getVp and in the tab clicks; for
     * example, 3 selects page 3.
     */
    private int prison = 0;//0积分榜，1球队榜，2球员榜，3赛程，4名次
    private MyRankListAdapter myRankListAdapter;


    /**
     * Year of the season to build pages for; a first load takes season_list[0], and a season pick
     * overwrites it before getDatas(1).
     */
    private String year2 = "";
    /**
     * City preselected in the city dialog; it keeps its last value when the label matches no city.
     */
    private String c_name = "";

    //0 首次加载  1.切换赛季或阶段后重新加载
    private void getDatas(int prison) {
        // Starts the loading animation in flContainer before the request; every branch of the
        // callback then sets a load state.
        ViewUtil.create().setAnimation(getActivity(), flContainer);
        RequestManager.create().getCompetitionSeasonLists(mCompetitionId, mCompetitionType, new BaseDataCallBack<CompetitionSeasonListEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<CompetitionSeasonListEntity.DataBean> enity) {
                // A null response gives state 1, and a non-zero code or missing data gives state
                // 2. Both return before any view is touched.
                if (enity == null) {
                    loadState(1);
                    return;
                }
                if (enity.getCode() != 0 || enity.getData() == null) {
                    loadState(2);
                    return;
                }
                loadState(3);
                // Only type "2" shows the city picker, and only a first load writes the first city
                // into its label. A reload keeps the user's pick, which getVp then passes to the
                // rank and schedule pages.
                if (TextUtils.equals("2", mCompetitionType)) {
                    if (prison != 1) {
                        tvSeasonTime2.setText(enity.getData().getCity().get(0));
                    }
                    llTime2.setVisibility(View.VISIBLE);
                } else {
                    llTime2.setVisibility(View.GONE);
                }
                List<CompetitionSeasonListEntity.DataBean.PositionListBean> position_list = enity.getData().getPosition_list();
                // An empty tab list counts as no data (state 2) even after the success state was
                // just set.
                if (position_list == null || position_list.size() == 0) {
                    loadState(2);
                    return;
                } else {
                    loadState(3);
                }
                season_list = enity.getData().getSeason_list();
                city_list = enity.getData().getCity();
                if (position_list != null) {
                    // The first tab's name decides the default tab on a first load.
                    rank_name1 = position_list.get(0).getRank_list().get(0).getRank_name();

                }


                if (prison != 1) {
                    if (season_list != null) {
                        year2 = season_list.get(0).getYear();
                        String year = season_list.get(0).getYear();
                        if (TextUtils.equals(mCompetitionType, "2")) {
                            tvSeasonTime.setText(year + "届");
                        } else {
                            // Years up to four characters are shown as is. Longer ones are
                            // shortened from two positions. For example, "2018-2019" gives
                            // substring(2,4)="18" and substring(7,9)="19", so the label reads
                            // "18-19". Type "2" instead shows the year followed by 届.
                            if (year.length() <= 4) {
                                tvSeasonTime.setText(year);
                            } else if (year.length() > 4) {
                                String substring = year.substring(2, 4);
                                String substring1 = year.substring(7, 9);
                                tvSeasonTime.setText(substring + "-" + substring1);
                            }
                        }

                        // Maps the first tab's name to a prison value; a name outside these five
                        // leaves prison as it was.
                        if (TextUtils.equals(rank_name1, "积分榜")) {
                            DataBottomListFragment.this.prison = 0;
                        } else if (TextUtils.equals(rank_name1, "球队榜")) {

                            DataBottomListFragment.this.prison = 1;
                        } else if (TextUtils.equals(rank_name1, "球员榜")) {
                            DataBottomListFragment.this.prison = 2;

                        } else if (TextUtils.equals(rank_name1, "名次")) {
                            DataBottomListFragment.this.prison = 4;

                        } else if (TextUtils.equals(rank_name1, "赛程")) {
                            DataBottomListFragment.this.prison = 3;

                        }

                    }


                }


                if (position_list != null) {
                    // Each tab is checked against the current prison, so exactly the tab matching
                    // the selected page gets setClick(true) before the adapter is created.
                    for (int i = 0; i < position_list.size(); i++) {
                        String rank_name = position_list.get(i).getRank_list().get(0).getRank_name();
                        int rank_id = position_list.get(i).getRank_list().get(0).getRank_id();
                        namesList.add(rank_name);
                        idsList.add(rank_id + "");
                        if (DataBottomListFragment.this.prison == 0 && TextUtils.equals(position_list.get(i).getRank_list().get(0).getRank_name(), "积分榜")) {
                            position_list.get(i).getRank_list().get(0).setClick(true);

                        } else if (DataBottomListFragment.this.prison == 1 && TextUtils.equals(position_list.get(i).getRank_list().get(0).getRank_name(), "球队榜")) {
                            position_list.get(i).getRank_list().get(0).setClick(true);

                        } else if (DataBottomListFragment.this.prison == 2 && TextUtils.equals(position_list.get(i).getRank_list().get(0).getRank_name(), "球员榜")) {
                            position_list.get(i).getRank_list().get(0).setClick(true);

                        } else if (DataBottomListFragment.this.prison == 4 && TextUtils.equals(position_list.get(i).getRank_list().get(0).getRank_name(), "名次")) {
                            position_list.get(i).getRank_list().get(0).setClick(true);

                        } else if (DataBottomListFragment.this.prison == 3 && TextUtils.equals(position_list.get(i).getRank_list().get(0).getRank_name(), "赛程")) {
                            position_list.get(i).getRank_list().get(0).setClick(true);

                        }
                    }
                    // Tabs scroll horizontally, and the adapter receives prison so it can show the
                    // selected tab.
                    LinearLayoutManager managers = new LinearLayoutManager(getActivity());
                    managers.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(managers);
                    myRankListAdapter = new MyRankListAdapter(getActivity(), position_list, DataBottomListFragment.this.prison);
                    recyclerView.setAdapter(myRankListAdapter);

                    // The pages are built once, for the season matching year2: tearing a build down
                    // at once would end its table page, whose disDispose cancels the requests of
                    // every page (another channel's season list among them).
                    if (season_list != null) {
                        for (int i = 0; i < season_list.size(); i++) {

                            // Matches on year2, so after a season pick the chosen season's ids and
                            // rule feed getVp. If no year matches, no pages are built.
                            if (TextUtils.equals(season_list.get(i).getYear(), year2)) {
                                rule = season_list.get(i).getRule();
                                season_id = season_list.get(i).getSeason_id();
                                competition_id = season_list.get(i).getCompetition_id();

                                getVp(competition_id, season_id, rule, mCompetitionType, prison);
                                break;
                            }

                        }
                    }


                    myRankListAdapter.setClick(new MyRankListAdapter.RecycleitemClick() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Tabs are told apart by rank id: 1001, 2001, 3001, 4001 and 1100
                            // select pages 0, 1, 2, 4 and 3. Any other id does nothing. Each case
                            // also sets prison so a later reload keeps the tab.
                            String s = position_list.get(position).getRank_list().get(0).getRank_id() + "";
                            if (TextUtils.equals(s, "1001")) {
                                RequestUtil.create().dessUpData("dssMatchData_tabStandings");
                                DataBottomListFragment.this.prison = 0;
                                // setCurrentItem with false switches without the slide animation.
                                vpData.setCurrentItem(0, false);
                                DataRankCliFragment.newInstance2(season_id, competition_id, rule, mCompetitionType, tvSeasonTime2.getText().toString());
                            } else if (TextUtils.equals(s, "2001")) {
                                RequestUtil.create().dessUpData("dssMatchData_tabTeams");
                                DataBottomListFragment.this.prison = 1;
                                DataTeamListFragment.newInstance2(season_id, competition_id);

                                vpData.setCurrentItem(1, false);

                            } else if (TextUtils.equals(s, "3001")) {
                                RequestUtil.create().dessUpData("dssMatchData_tabPlayers");
                                DataBottomListFragment.this.prison = 2;
                                vpData.setCurrentItem(2, false);
                                DataPlayerListFragment.newInstance2(season_id, competition_id);
                            } else if (TextUtils.equals(s, "4001")) {
                                RequestUtil.create().dessUpData("dssMatchData_tabRanking");
                                DataBottomListFragment.this.prison = 4;
                                vpData.setCurrentItem(4, false);
                                DataScheduleCliFragment.newInstance2(season_id, competition_id, mCompetitionType, tvSeasonTime2.getText().toString());
                            } else if (TextUtils.equals(s, "1100")) {
                                RequestUtil.create().dessUpData("dssMatchData_tabSchedule");
                                DataBottomListFragment.this.prison = 3;
                                vpData.setCurrentItem(3, false);
                                DataTableCliFragment.newInstance2(season_id, competition_id, mCompetitionType);
                            }
                        }
                    });

                }


                // The top bar becomes visible only after a successful, non-empty load.
                llTop.setVisibility(View.VISIBLE);
            }
        });

    }


    private ArrayList<Fragment> fragments;
    private DataTeamListFragment dataTeamCliFragment;
    private DataPlayerListFragment dataPlayerCliFragment;
    private DataRankCliFragment dataRankCliFragment;
    private DataScheduleCliFragment dataScheduleCliFragment;
    private DataTableCliFragment dataTableCliFragment;
    private ViewPager_Adapter viewPager_adapter;

    /**
     * getItem and getCount read the enclosing fragments field, not the constructor's list, so they
     * always serve the list getVp last assigned.
     */
    private class ViewPager_Adapter extends FragmentPagerAdapter {

        public ViewPager_Adapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /** Each build's pages get their own ids, so a rebuild shows its new fragments. */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragments.get(position));
        }
    }


    //创建数据页面
    private void getVp(String comId, String s_id, String rule, String competitionType, int prison) {

        fragments = new ArrayList<>();
        dataTeamCliFragment = new DataTeamListFragment();
        dataTeamCliFragment = DataTeamListFragment.newInstance2(s_id, comId);
        dataPlayerCliFragment = new DataPlayerListFragment();
        dataPlayerCliFragment = DataPlayerListFragment.newInstance2(s_id, comId);
        dataRankCliFragment = new DataRankCliFragment();
        dataRankCliFragment = DataRankCliFragment.newInstance2(s_id, comId, rule, competitionType, tvSeasonTime2.getText().toString());
        dataScheduleCliFragment = new DataScheduleCliFragment();
        dataScheduleCliFragment = DataScheduleCliFragment.newInstance2(s_id, comId, competitionType, tvSeasonTime2.getText().toString());
        dataTableCliFragment = new DataTableCliFragment();
        dataTableCliFragment = DataTableCliFragment.newInstance2(s_id, comId, competitionType);
        fragments.add(dataRankCliFragment);
        fragments.add(dataTeamCliFragment);
        fragments.add(dataPlayerCliFragment);
        fragments.add(dataTableCliFragment);
        fragments.add(dataScheduleCliFragment);


        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        viewPager_adapter = new ViewPager_Adapter(fragmentManager, fragments);
        vpData.setAdapter(viewPager_adapter);
        // The opening page follows the prison field, not the prison parameter.
        if (DataBottomListFragment.this.prison == 0) {
            vpData.setCurrentItem(0, false);
            DataRankCliFragment.newInstance2(s_id, comId, rule, competitionType, tvSeasonTime2.getText().toString());
        } else if (DataBottomListFragment.this.prison == 1) {

            vpData.setCurrentItem(1, false);

            DataTeamListFragment.newInstance2(s_id, comId);

        } else if (DataBottomListFragment.this.prison == 2) {
            vpData.setCurrentItem(2, false);
            DataPlayerListFragment.newInstance2(s_id, comId);
        } else if (DataBottomListFragment.this.prison == 3) {
            vpData.setCurrentItem(3, false);

            DataTableCliFragment.newInstance2(s_id, comId, competitionType);
        } else if (DataBottomListFragment.this.prison == 4) {
            vpData.setCurrentItem(4, false);

            DataScheduleCliFragment.newInstance2(s_id, comId, mCompetitionType, tvSeasonTime2.getText().toString());
        }

        // A limit equal to the page count (five) keeps every page alive, so switching tabs does
        // not re-create them.
        vpData.setOffscreenPageLimit(fragments.size());


    }


    /**
     * ButterKnife fills these from the inflated layout; the request callbacks and getVp write to
     * them.
     */
    @BindView(R.id.tv_season_time)
    TextView tvSeasonTime;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.tv_season_time2)
    TextView tvSeasonTime2;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;


    /**
     * Does nothing until a load has filled season_list. The current season_id is passed so the
     * dialog can mark it.
     */
    private void showTimeDialog() {
        if (season_list == null) {
            return;
        }

        if (TextUtils.equals("2", mCompetitionType)) {
            // Type "2" uses the dialog whose result is shown as year + 届; other types use the
            // shortened year format.
            CompetitionSeasonTimeDialogs2 competitionSeasonTimeDialog2 = new CompetitionSeasonTimeDialogs2(getActivity(), season_list, season_id);
            competitionSeasonTimeDialog2.show();
            competitionSeasonTimeDialog2.setOnDataSelectedListener(new CompetitionSeasonTimeDialogs2.OnDataSelectedListener() {
                @Override
                public void onDaselected(CompetitionSeasonListEntity.DataBean.SeasonListBean sl) {
                    if (sl == null) {
                        return;
                    }
                    // season_id and year2 are set before getDatas(1), so the reload's loop finds
                    // this season and rebuilds the pages for it.
                    season_id = sl.getSeason_id();


                    String s = showCurrentTime(sl.getSeason_id());
                    year2 = showCurrentTime(sl.getSeason_id());
                    tvSeasonTime.setText(s + "届");
                    getDatas(1);

                }
            });

        } else {
            CompetitionSeasonTimeDialog2 competitionSeasonTimeDialog2 = new CompetitionSeasonTimeDialog2(getActivity(), season_list, season_id);
            competitionSeasonTimeDialog2.show();
            competitionSeasonTimeDialog2.setOnDataSelectedListener(new CompetitionSeasonTimeDialog2.OnDataSelectedListener() {
                @Override
                public void onDaselected(CompetitionSeasonListEntity.DataBean.SeasonListBean sl) {
                    if (sl == null) {
                        return;
                    }
                    season_id = sl.getSeason_id();


                    String s = showCurrentTime(sl.getSeason_id());
                    year2 = showCurrentTime(sl.getSeason_id());
                    // Uses the same shortening rule as the first load; for example, "2019" stays
                    // "2019".
                    if (s.length() <= 4) {
                        tvSeasonTime.setText(s);
                    } else if (s.length() > 4) {
                        String substring = s.substring(2, 4);
                        String substring1 = s.substring(7, 9);

                        tvSeasonTime.setText(substring + "-" + substring1);

                    }
                    getDatas(1);

                }
            });


        }


    }

    private String rank_name1 = "";

    /**
     * Also guarded on season_list, since city_list is filled in the same load.
     */
    private void showTimeDialog2() {
        if (season_list == null) {
            return;
        }

        String tvCurrentTime = tvSeasonTime2.getText().toString();
        // Preselects the city whose name equals the current label; an empty label matches nothing.
        for (int i = 0; i < city_list.size(); i++) {
            if (TextUtils.equals(tvCurrentTime, city_list.get(i)) && !TextUtils.equals(tvCurrentTime, "")) {
                c_name = city_list.get(i);
            }
        }
        CompetitionSeasonTimeDialog4 competitionSeasonTimeDialog4 = new CompetitionSeasonTimeDialog4(getActivity(), city_list, c_name);
        competitionSeasonTimeDialog4.show();
        competitionSeasonTimeDialog4.setOnDataSelectedListener(new CompetitionSeasonTimeDialog4.OnDataSelectedListener() {
            @Override
            public void onDaselected(String c) {
                // The picked city is shown only if it is in city_list, otherwise "" is passed.
                // getDatas(1) then keeps the label and hands it to the rebuilt pages.
                String currentTime = showCurrentTime2(c);
                TextUtil.setText(tvSeasonTime2, currentTime);
                getDatas(1);

            }
        });


    }


    /**
     * Looks up a season id in season_list and returns its year, or "" when the id is absent or the
     * list is null.
     */
    private String showCurrentTime(String currentId) {
        if (season_list == null) {
            return "";
        }
        for (int i = 0; i < season_list.size(); i++) {
            if (TextUtils.equals(currentId, season_list.get(i).getSeason_id())) {
                return season_list.get(i).getYear();

            }
        }
        return "";
    }

    /**
     * Returns the city itself when city_list contains it, and "" otherwise or when season_list is
     * null.
     */
    private String showCurrentTime2(String c) {
        if (season_list == null) {
            return "";
        }
        for (int i = 0; i < city_list.size(); i++) {
            if (TextUtils.equals(c, city_list.get(i))) {
                return city_list.get(i);

            }
        }
        return "";
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Codes 0, 1 and 2 pass through to ViewDataUtil with the activity. Any other code, such as the
     * 3 used after a good load, calls the one-argument setView on flContainer.
     */
    public void loadState(int loadState) {
        if (loadState == 2) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 2);
        } else if (loadState == 0) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 0);
        } else if (loadState == 1) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 1);
        } else {
            ViewDataUtil.create().setView(flContainer);
        }
    }
}
