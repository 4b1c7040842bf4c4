/*
 * Shows a season ranking for a competition in a plain RecyclerView that loads once. newInstance2
 * stores season, competition, type and province in the arguments bundle. onViewCreated copies them
 * into fields, and onActivityCreated, which follows it, calls getDatas. The request sends season,
 * competition and province but not the type, which only reaches the map that initData passes to
 * setNetExtr. A successful response installs a new layout manager and a MyRandCufaAdapter built
 * from the returned rows.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CufaSeasonRankEntity;
import com.dravitro.cufa.mvp.ui.adapter.MyRandCufaAdapter;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能： 赛程(积分排名)
 */
public class DataScheduleCliFragment extends BaseManagerFragment {
    /**
     * These keys are shared by the arguments bundle and the setNetExtr map.
     */
    private static final String SEASON_ID = "season_id";
    private static final String COMPETITION_ID = "competition_id";
    private static final String PROVINCE = "province";
    private static final String COMPETITION_TYPE = "competition_type";
    private static DataScheduleCliFragment fragment;
    /**
     * DataScheduleCliFragment_ViewBinding assigns this field from the view with id recy.
     */
    @BindView(R.id.recy)
    RecyclerView recy;
    private String mSeasonId;//赛季id
    private String mCompetitionId;//赛事id
    private String mProvince;//地区
    private String mCompetitionType;//赛事类型

    public static DataScheduleCliFragment newInstance2(String season_id, String competition_id, String competition_type, String province) {
        DataScheduleCliFragment fragment = new DataScheduleCliFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PROVINCE, province);
        bundle.putString(COMPETITION_ID, competition_id);
        bundle.putString(COMPETITION_TYPE, competition_type);
        bundle.putString(SEASON_ID, season_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If no arguments bundle exists, all four fields stay null and are sent as null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSeasonId = arguments.getString(SEASON_ID);
            mProvince = arguments.getString(PROVINCE);
            mCompetitionId = arguments.getString(COMPETITION_ID);
            mCompetitionType = arguments.getString(COMPETITION_TYPE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This is the only load. There is no refresh listener, so data is fetched once each time
        // onActivityCreated runs.
        getDatas();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        Map<String, String> map = new HashMap<>();
        map.put(COMPETITION_ID, mCompetitionId);
        map.put(COMPETITION_TYPE, mCompetitionType);
        map.put(SEASON_ID, mSeasonId);
        map.put(PROVINCE, mProvince);
        setNetExtr(map);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_data_schedule_cli, container, false);

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Requests the season ranking with season, competition and province. Unlike the league table
     * fragment, there is no refresh state to clear in the callback.
     */
    private void getDatas() {
        RequestManager.create()
                .getCufaSeasonRank(mSeasonId, mCompetitionId, mProvince,
                        "4001",
                        new BaseDataCallBack<List<CufaSeasonRankEntity.DataBean>>() {
                            @Override
                            public void getData(BaseEntity<List<CufaSeasonRankEntity.DataBean>> entity) {
                                // Code 0 with non-null data is treated as success; any other
                                // response leaves the list as it was, empty on the first load.
                                if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                                    List<CufaSeasonRankEntity.DataBean> data = entity.getData();
                                    if (data != null) {
                                        // The layout manager is set in the callback together with
                                        // the adapter, so the list has none until the first
                                        // successful response.
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                        recy.setLayoutManager(linearLayoutManager);
                                        MyRandCufaAdapter cliAdapter2 = new MyRandCufaAdapter(data, mContext);
                                        recy.setAdapter(cliAdapter2);
                                    }
                                }
                            }
                        });
    }
}
