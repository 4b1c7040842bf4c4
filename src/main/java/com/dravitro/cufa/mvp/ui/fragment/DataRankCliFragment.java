/*
 * Shows a league table for one season of a competition in a pull-to-refresh list. newInstance2
 * packs the season, competition, type, province and rule strings into the arguments bundle.
 * onViewCreated copies them into fields, and onActivityCreated, which runs after it, sets up the
 * list and makes the first request. initData puts the same values into a map for setNetExtr. Each
 * response, from the first load or a pull refresh, replaces the list's layout manager and adapter
 * with new ones built from the returned rows, the rule and the competition type.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScoreEntity;
import com.dravitro.cufa.mvp.ui.adapter.MyRandCliAdapter3;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：赛事数据-科比赛程
 */
public class DataRankCliFragment extends BaseManagerFragment {
    /**
     * These keys are used both in the arguments bundle and in the map given to setNetExtr, so
     * renaming one changes both.
     */
    private static final String SEASON_ID = "season_id";
    private static final String RULE = "rule";
    private static final String COMPETITION_ID = "competition_id";
    private static final String PROVINCE = "province";
    private static final String COMPETITION_TYPE = "competition_type";
    private static DataRankCliFragment fragment;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    private String mSeasonId;//赛季id
    private String mCompetitionId;//赛事id
    private String mProvince;//地区
    private String mCompetitionType;//赛事类型
    /**
     * The rule goes to the adapter and to setNetExtr but is not sent in the league table request.
     */
    private String mRule;
    /**
     * The header is inflated in initView and attached in onActivityCreated through addHeaderView.
     */
    private View mHeaderView;

    /**
     * Values travel in the arguments bundle, so the framework can restore them when it recreates
     * the fragment; null values are stored as given.
     */
    public static DataRankCliFragment newInstance2(String season_id, String competition_id, String rule, String competition_type, String province) {
        DataRankCliFragment fragment = new DataRankCliFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEASON_ID, season_id);
        bundle.putString(PROVINCE, province);
        bundle.putString(COMPETITION_ID, competition_id);
        bundle.putString(COMPETITION_TYPE, competition_type);
        bundle.putString(RULE, rule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_data_rank_cli, container, false);
        // Because attachToRoot is false, the header is not added to any parent here; it is added
        // to the list later as an XRecyclerView header.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_for_octopus_head, recyclerView, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map holds whatever the five fields contain when initData is called; the fields are
        // only filled in onViewCreated.
        Map<String, String> map = new HashMap<>();
        map.put(COMPETITION_ID, mCompetitionId);
        map.put(COMPETITION_TYPE, mCompetitionType);
        map.put(SEASON_ID, mSeasonId);
        map.put(PROVINCE, mProvince);
        map.put(RULE, mRule);
        setNetExtr(map);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Requests the league table with competition, season, type and province. The callback ends any
     * running pull refresh and, on success, rebuilds the list.
     */
    private void getdatas() {
        RequestManager
                .create()
                .getLeagueTable2(
                        mCompetitionId,
                        mSeasonId,
                        mCompetitionType,
                        mProvince,
                        "1001",
                        new BaseDataCallBack<List<CompetitionSeasonScoreEntity.DataBean>>() {
                            @Override
                            public void getData(BaseEntity<List<CompetitionSeasonScoreEntity.DataBean>> entity) {
                                // The refresh indicator is stopped before the result is checked,
                                // so it also stops when a response fails or is empty.
                                if (recyclerView != null)
                                    recyclerView.refreshComplete();
                                // Only code 0 with non-null data counts as success; otherwise the
                                // previous adapter stays, so a failed refresh keeps the old table
                                // on screen.
                                if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                                    List<CompetitionSeasonScoreEntity.DataBean> dataBeans = entity.getData();
                                    if (dataBeans != null) {
                                        // A new layout manager and adapter are created on every
                                        // successful response rather than updating the old
                                        // adapter's data.
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                        recyclerView.setLayoutManager(linearLayoutManager);
                                        MyRandCliAdapter3 cliAdapter2=new MyRandCliAdapter3(dataBeans,mRule,mCompetitionType,mContext);
                                        recyclerView.setAdapter(cliAdapter2);
                                    }
                                }
                            }
                        }
                );

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, as when the fragment is built without newInstance2, the fields stay
        // null and are sent as null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSeasonId = arguments.getString(SEASON_ID);
            mProvince = arguments.getString(PROVINCE);
            mCompetitionId = arguments.getString(COMPETITION_ID);
            mCompetitionType = arguments.getString(COMPETITION_TYPE);
            mRule = arguments.getString(RULE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setNestedScrollingEnabled(true);
        // This is the first load. Later loads come only from onRefresh.
        getdatas();

        recyclerView.setPullRefreshEnabled(true);
        // Paging is off, which is why onLoadMore below does nothing.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.addHeaderView(mHeaderView);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                getdatas();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }
}
