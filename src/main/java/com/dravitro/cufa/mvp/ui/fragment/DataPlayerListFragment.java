/*
 * Shows a ranked player list fetched with getPlayerRank2 for one competition and season, with
 * eleven selectable rows on the left, each picking a rank type, and a pull-to-refresh list on the
 * right. The two ids arrive in the arguments bundle from newInstance2, are read into fields in
 * onViewCreated, and the season can later be replaced through getSeasonDatas. onActivityCreated
 * sets up the list, selects the first row and starts the first load. After that, a row tap, a tap
 * on the container or a pull-to-refresh goes through getDatas, which requests the rank type
 * selected at that moment. A reply for a type that is no longer selected is dropped, and an
 * accepted reply either swaps in a new adapter or calls loadState(2).
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliList2Entity;
import com.dravitro.cufa.mvp.ui.adapter.DataTimeRight2Adapter;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Three fields drive every request: mTeamRankType for the selected row, and mCompetitionId and
 * mSeasonId for the ids. getDatas reads them at call time, so any path that changes them has to
 * call getDatas afterwards, or the list keeps showing the old data. The bound views are used from
 * onActivityCreated onward.
 */
public class DataPlayerListFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {
    /**
     * These are the argument keys for the season and competition ids. initData writes the same two
     * strings as literal keys into its own map, so a rename here has to be made there as well.
     */
    private static final String SEASON_ID2 = "season_id2";
    private static final String COMPETITION_ID2 = "competition_id2";
    private static DataPlayerListFragment fragment;
    private static final String SCORE_TYPE = "score_type";

    /**
     * Each call creates and returns a new instance. The two ids go into
     * the arguments bundle, which the framework keeps when the fragment is recreated.
     */
    public static DataPlayerListFragment newInstance2(String seasonid, String competitionId) {
        // This local shadows the static field of the same name, so the static field is not
        // assigned by this method.
        DataPlayerListFragment fragment = new DataPlayerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEASON_ID2, seasonid);
        bundle.putString(COMPETITION_ID2, competitionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the framework adds the returned
        // view to the container itself.
        View resultView = inflater.inflate(R.layout.fragment_data_player_list, container, false);
        // The header is only inflated here. It is added to the list in onActivityCreated, once the
        // list is set up with its refresh settings.
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_for_octopus_head, mRecyclerViewRight, false);
        return resultView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ids are read here, after initView. In the fragment lifecycle this runs before
        // onActivityCreated, so the first getDatas call there already sees them.
        Bundle bundle1 = getArguments();
        // Without arguments, the id fields keep their previous values, which are null on a fresh
        // instance, and those go into the request unchanged.
        if (bundle1 != null) {
            mSeasonId = bundle1.getString(SEASON_ID2);
            mCompetitionId = bundle1.getString(COMPETITION_ID2);
        }
    }

    /**
     * Each of the eleven row ids maps to the rank type matching its position: "1" for
     * ll_click_left1 up to "11" for ll_click_lef11. Each case shows only that row's label, paints
     * that row as selected, paints the other ten as unselected, and then reloads. For example, a
     * tap on ll_click_left4 sets the type to "4", leaves only tvLable4 visible, gives llClickLeft4
     * color_313138 and the rest color_27272F. To add a row, its id goes into this list, it gets a
     * case of its own, and every existing case needs a line for the new label and the new row.
     */
    @OnClick({R.id.ll_click_left1, R.id.ll_click_left2, R.id.ll_click_left3, R.id.ll_click_left4, R.id.ll_click_left5,
            R.id.ll_click_left6, R.id.ll_click_left7, R.id.ll_click_left8, R.id.ll_click_left9, R.id.ll_click_left10, R.id.ll_click_lef11, R.id.fl_container})
    public void onViewClicked(View view) {
        // No shared reset step exists, so each case must set all eleven labels and all eleven
        // backgrounds itself. That keeps exactly one row marked, the same state onActivityCreated
        // sets up at the start.
        switch (view.getId()) {
            // A tap on the container reloads the current rank type and leaves the selection as it
            // is. One use is after a failed load has called loadState(2) on this container.
            case R.id.fl_container:
                getDatas();
                break;
            case R.id.ll_click_left1:
                // The rank type is the row's position written as a string. getDatas sends this
                // value, and its callback compares the reply against it.
                mTeamRankType = "1";
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                // color_313138 marks the selected row and color_27272F the others. Every row is
                // repainted, which clears whatever row was selected before.
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                // The load comes last, after the field and the views are updated. That way the
                // request carries the new type, and a late reply for the old type fails the check
                // in the callback.
                getDatas();
                break;
            case R.id.ll_click_left2:
                mTeamRankType = "2";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.VISIBLE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left3:
                mTeamRankType = "3";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.VISIBLE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left4:
                mTeamRankType = "4";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.VISIBLE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left5:
                mTeamRankType = "5";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.VISIBLE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left6:
                mTeamRankType = "6";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.VISIBLE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left7:
                mTeamRankType = "7";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.VISIBLE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left8:
                mTeamRankType = "8";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.VISIBLE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left9:
                mTeamRankType = "9";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.VISIBLE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            case R.id.ll_click_left10:
                mTeamRankType = "10";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.VISIBLE);
                tvLable11.setVisibility(View.GONE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                getDatas();
                break;
            // This id is spelled ll_click_lef11, as are the annotation entry and the field
            // llClickLef11. A change to the layout id has to be made in all three places.
            case R.id.ll_click_lef11:
                mTeamRankType = "11";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);
                tvLable9.setVisibility(View.GONE);
                tvLable10.setVisibility(View.GONE);
                tvLable11.setVisibility(View.VISIBLE);
                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                getDatas();
                break;


        }
    }

    /**
     * Each call replaces the whole list. There is no paging and no merging with earlier results,
     * and the request takes the ids and rank type from the fields as they are at call time.
     * Callers therefore set those fields first and then call this method.
     */
    private void getDatas() {
        // The rank type is captured at request time so the callback can tell whether the selection
        // changed while the request was running. For example, a tap on row 2 and then row 5 before
        // the first reply arrives: the first callback holds "2" while the field now holds "5", so
        // it returns, and only the reply for "5" fills the list.
        final String rankType = mTeamRankType;
        // The arguments go in this order: competition id, season id, the fixed "3001", then the
        // captured rank type.
        RequestManager.create().getPlayerRank2(mCompetitionId, mSeasonId, "3001", rankType, new BaseDataCallBack<List<DataPlayerCliList2Entity.DataBean>>() {
            @Override
            public void getData(BaseEntity<List<DataPlayerCliList2Entity.DataBean>> listBaseEntity) {
                // The refresh indicator is stopped before the staleness check. A pull-to-refresh
                // whose reply gets dropped therefore still ends its indicator. The null check
                // skips this step when the list view is not bound.
                if (mRecyclerViewRight != null)
                    mRecyclerViewRight.refreshComplete(); // 由于使用的 setPullRefreshEnabled(true); 需要手动关闭
                // A stale reply changes nothing beyond stopping the indicator, so the list and
                // container state stay with whatever the current selection last produced.
                if (!rankType.equals(mTeamRankType)) {
                    return;
                }
                // When the entity is null, nothing else happens. The previous list and the
                // container state stay as they were, and loadState is not called.
                if (listBaseEntity != null) {
                    List<DataPlayerCliList2Entity.DataBean> dataBeans = listBaseEntity.getData();
                    // Only code 0 with non-null data counts as success. A non-zero code and a null
                    // data list both end in loadState(2). An empty list still counts as success
                    // and is shown as an empty adapter.
                    if (listBaseEntity.getCode() == 0) {
                        if (dataBeans != null) {
                            // The value 3 does not match 0, 1 or 2 in loadState, so it takes that
                            // method's last branch, the one-argument ViewDataUtil.setView call.
                            loadState(3);
                            // A new adapter and a new layout manager are built on every success,
                            // which replaces the previous list instead of updating it. The adapter
                            // receives the season and competition ids as they are at this moment.
                            mDataPlayerRightAdapter = new DataTimeRight2Adapter(dataBeans, mContext, mSeasonId, mCompetitionId);
                            mRightManager = new LinearLayoutManager(mContext);
                            mRecyclerViewRight.setLayoutManager(mRightManager);
                            mRecyclerViewRight.setAdapter(mDataPlayerRightAdapter);
                        } else {
                            // The reply succeeded but carried no data list, and it is handled the
                            // same way as an error code.
                            loadState(2);
                        }
                    } else {
                        // Any non-zero code is handled the same way, whatever its value.
                        loadState(2);
                    }
                }
            }
        });
    }

    /**
     * Switches to another season. The id also goes into the arguments, which onViewCreated reads
     * again when the view is made anew; without a view, the load in onActivityCreated uses it.
     */
    public void getSeasonDatas(String seasonId) {
        // The field is set first, so that the fetch below, or the first fetch in
        // onActivityCreated, already uses the new season.
        mSeasonId = seasonId;
        // This requires an arguments bundle to exist, as newInstance2 creates one.
        // Fragment.getArguments() returns null when none was set.
        getArguments().putString(SEASON_ID2, seasonId);
        if (mRecyclerViewRight != null) {
            getDatas();
        }
    }

    /**
     * ButterKnife injects the views below from the ids shown. tvLableN and llClickLeftN with the
     * same N make up one row, and both onViewClicked and onActivityCreated change each pair
     * together.
     */
    @BindView(R.id.recycler_view_right)
    XRecyclerView mRecyclerViewRight;
    @BindView(R.id.tv_lable1)
    RoundTextView tvLable1;
    @BindView(R.id.ll_click_left1)
    LinearLayout llClickLeft1;
    @BindView(R.id.tv_lable2)
    RoundTextView tvLable2;
    @BindView(R.id.ll_click_left2)
    LinearLayout llClickLeft2;
    @BindView(R.id.tv_lable3)
    RoundTextView tvLable3;
    @BindView(R.id.ll_click_left3)
    LinearLayout llClickLeft3;
    @BindView(R.id.tv_lable4)
    RoundTextView tvLable4;
    @BindView(R.id.ll_click_left4)
    LinearLayout llClickLeft4;
    @BindView(R.id.tv_lable5)
    RoundTextView tvLable5;
    @BindView(R.id.ll_click_left5)
    LinearLayout llClickLeft5;
    @BindView(R.id.tv_lable6)
    RoundTextView tvLable6;
    @BindView(R.id.ll_click_left6)
    LinearLayout llClickLeft6;
    @BindView(R.id.tv_lable7)
    RoundTextView tvLable7;
    @BindView(R.id.ll_click_left7)
    LinearLayout llClickLeft7;
    @BindView(R.id.tv_lable8)
    RoundTextView tvLable8;
    @BindView(R.id.ll_click_left8)
    LinearLayout llClickLeft8;
    @BindView(R.id.tv_lable9)
    RoundTextView tvLable9;
    @BindView(R.id.ll_click_left9)
    LinearLayout llClickLeft9;
    @BindView(R.id.tv_lable10)
    RoundTextView tvLable10;
    @BindView(R.id.ll_click_left10)
    LinearLayout llClickLeft10;
    @BindView(R.id.tv_lable11)
    RoundTextView tvLable11;
    @BindView(R.id.ll_click_lef11)
    LinearLayout llClickLef11;
    /**
     * This container is passed to every ViewDataUtil.setView call in loadState and to
     * ViewUtil.setAnimation. It is also a click target that reloads the current rank type.
     */
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * getDatas replaces this and the adapter below on each successful load. Both are null until
     * the first success.
     */
    private LinearLayoutManager mRightManager;
    private DataTimeRight2Adapter mDataPlayerRightAdapter;
    /**
     * This is inflated in initView and added as the list header in onActivityCreated.
     */
    private View mHeaderView;
    private Context comtext;
    private String string;
    private String string2;
    /**
     * Filled from the arguments in onViewCreated. This pair goes into every request, into each new
     * adapter and into the map built by initData.
     */
    private String mCompetitionId;
    /**
     * Besides onViewCreated, getSeasonDatas also sets this field, and it writes the same value
     * back into the arguments.
     */
    private String mSeasonId;
    private String mScoreType;
    /**
     * The default "1" matches the first row, which onActivityCreated marks as selected.
     */
    private String mTeamRankType = "1";
    private String mCType = "1";

    /**
     * Nothing is taken from this method. All list data comes from getDatas.
     */
    @Override
    public void setData(@Nullable Object o) {

    }

    /**
     * The list and row setup happens here because it uses the bound views and the ids read in
     * onViewCreated. It ends with the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation is applied to the same container that loadState later passes to
        // ViewDataUtil.
        ViewUtil.create().setAnimation(getActivity(), flContainer);
        mRecyclerViewRight.setPullRefreshEnabled(true); // 下拉刷新开启
        mRecyclerViewRight.setLoadingMoreEnabled(false); // 上拉加载更多关闭
        // The header is added once per call. It is the view inflated in initView.
        mRecyclerViewRight.addHeaderView(mHeaderView);
        // A pull-to-refresh reloads the current rank type through getDatas, and getDatas's
        // callback calls refreshComplete to end the indicator.
        mRecyclerViewRight.setLoadingListener(new XRecyclerView.LoadingListener() { // 加载监听
            @Override
            public void onRefresh() {
                getDatas();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // This is the starting selection: the first row is shown as chosen, matching the default
        // of mTeamRankType.
        tvLable1.setVisibility(View.VISIBLE);
        tvLable2.setVisibility(View.GONE);
        tvLable3.setVisibility(View.GONE);
        tvLable4.setVisibility(View.GONE);
        tvLable5.setVisibility(View.GONE);
        tvLable6.setVisibility(View.GONE);
        tvLable7.setVisibility(View.GONE);
        tvLable8.setVisibility(View.GONE);
        tvLable9.setVisibility(View.GONE);
        tvLable10.setVisibility(View.GONE);
        tvLable11.setVisibility(View.GONE);
        // These are the same colours onViewClicked uses: color_313138 for the chosen row and
        // color_27272F for the rest.
        llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
        llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft9.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft10.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLef11.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        // First load, using the ids read in onViewCreated and the rank type "1".
        getDatas();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    /**
     * Passes the competition and season ids to setNetExtr under the same keys the arguments use.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map holds whatever the id fields contain when this method runs. Those fields are
        // only filled in onViewCreated and getSeasonDatas, so they can still be null at this
        // point.
        Map<String, String> mapNet = new HashMap<>();
        mapNet.put("competition_id2", mCompetitionId);
        mapNet.put("season_id2", mSeasonId);
        setNetExtr(mapNet);
    }

    /**
     * Nothing is injected here. The list data comes straight from RequestManager in getDatas.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }


    /**
     * States 0, 1 and 2 are passed on to ViewDataUtil along with the activity and the container.
     * Any other value, such as the 3 that getDatas uses on success, takes the one-argument setView
     * call. getDatas only ever uses 2 and 3.
     */
    public void loadState(int state) {
        if (state == 2) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 2);
        } else if (state == 0) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 0);
        } else if (state == 1) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 1);
        } else {
            // This branch receives every value other than 0, 1 and 2, including negative ones.
            ViewDataUtil.create().setView(flContainer);
        }
    }


    /**
     * This does the same as the anonymous listener set in onActivityCreated: a full reload of the
     * currently selected rank type.
     */
    @Override
    public void onRefresh() {
        getDatas();
    }

    @Override
    public void onLoadMore() {
    }
}
