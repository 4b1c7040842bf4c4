/*
 * Shows a list fetched by RequestManager.getPlayerRank for one competition and season, with eight
 * tabs that pick the rank type and a container that shows load states. The ids arrive as arguments
 * from newInstance2, or for the season through getSeasonDatas, and are copied into fields when the
 * view is created. Every load goes through recyView, which sends the ids and the current rank type
 * and, in its callback, either puts a fresh adapter on the list or hands a state code to
 * loadState. Tab taps, pull-to-refresh, taps on the container, season changes and
 * onActivityCreated all start a load.
 */
package com.dravitro.cufa.mvp.ui.fragment;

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
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliListEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataTimeRightAdapter;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pull-to-refresh view gets an anonymous listener in onActivityCreated rather than this
 * instance, so the class's own onRefresh and onLoadMore are not what the list calls; both refresh
 * paths run recyView.
 */
public class DataTeamListFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {

    private String string2;
    /**
     * Inflated in initView and attached as the list header in onActivityCreated, so initView must
     * run first.
     */
    private View mHeaderView;
    private String mSeasonId;
    private String mCompetitionId;
    private static final String SCORE_TYPE = "score_type";
    /**
     * These two keys name the ids in the fragment arguments and are also the map keys passed to
     * setNetExtr in initData.
     */
    private static final String COMPETITION_ID2="competition_id2";
    private static final String SEASON_ID2="season_id2";
    private String mScoreType;
    /**
     * The selected tab's rank type, "1" to "8", sent with each request and compared again in the
     * callback to drop outdated responses. Its start value matches tab 1, which onActivityCreated
     * marks as selected.
     */
    private String mTeamRankType = "1";
    /**
     * Replaced, together with mRightManager, on every successful load rather than updated in
     * place.
     */
    private DataTimeRightAdapter mDataPlayerRightAdapter;
    private LinearLayoutManager mRightManager;
    private String mCType = "1";
    private String string;

    /**
     * Both ids go into the arguments bundle, so they survive the fragment being recreated and
     * onViewCreated can read them back. Either id may be null, and it is passed on as it is.
     */
    public static DataTeamListFragment newInstance2(String seasonId,String competitionId) {
        DataTeamListFragment fragment=new DataTeamListFragment();
        Bundle bundle=new Bundle();
        bundle.putString(SEASON_ID2,seasonId);
        bundle.putString(COMPETITION_ID2,competitionId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.recycler_view_right)
    XRecyclerView mRecyclerViewRight;
    @BindView(R.id.ll_click_left1)
    LinearLayout llClickLeft1;
    @BindView(R.id.ll_click_left2)
    LinearLayout llClickLeft2;
    @BindView(R.id.ll_click_left3)
    LinearLayout llClickLeft3;
    @BindView(R.id.ll_click_left4)
    LinearLayout llClickLeft4;
    @BindView(R.id.ll_click_left5)
    LinearLayout llClickLeft5;
    @BindView(R.id.ll_click_left6)
    LinearLayout llClickLeft6;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_click_left7)
    LinearLayout llClickLeft7;
    @BindView(R.id.ll_click_left8)
    LinearLayout llClickLeft8;
    @BindView(R.id.tv_lable1)
    RoundTextView tvLable1;
    @BindView(R.id.tv_lable2)
    RoundTextView tvLable2;
    @BindView(R.id.tv_lable3)
    RoundTextView tvLable3;
    @BindView(R.id.tv_lable4)
    RoundTextView tvLable4;
    @BindView(R.id.tv_lable5)
    RoundTextView tvLable5;
    @BindView(R.id.tv_lable6)
    RoundTextView tvLable6;
    @BindView(R.id.tv_lable7)
    RoundTextView tvLable7;
    @BindView(R.id.tv_lable8)
    RoundTextView tvLable8;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the root layout is returned here; the views bound from it are used from
        // onActivityCreated on.
        View view = inflater.inflate(R.layout.fragment_data_team_list, container, false);
        // attachToRoot is false, so the header is not added to any parent here; addHeaderView in
        // onActivityCreated places it in the list.
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_for_octopus_head, mRecyclerViewRight, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read on every view creation, so a season stored by getSeasonDatas replaces
        // the one given to newInstance2. With no arguments the ids keep their previous values,
        // null on first use.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSeasonId = bundle.getString(SEASON_ID2);
            mCompetitionId = bundle.getString(COMPETITION_ID2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtil.create().setAnimation(getActivity(), flContainer);
        // Pull-to-refresh is on and load-more off, since each response holds the whole list and no
        // paging exists; onLoadMore is left empty for that reason.
        mRecyclerViewRight.setPullRefreshEnabled(true);
        mRecyclerViewRight.setLoadingMoreEnabled(false);
        // The header is added before any adapter is set, so it is in place when recyView's
        // callback installs the first adapter.
        mRecyclerViewRight.addHeaderView(mHeaderView);
        mRecyclerViewRight.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Runs a load with the current rank type and season; the callback calls
                // refreshComplete to stop the pull indicator.
                recyView();

            }

            @Override
            public void onLoadMore() {
            }
        });
        // Marks tab 1 as selected: only its label is shown and only its row gets color_313138,
        // while the seven others get color_27272F. mTeamRankType is not reset here, so this
        // matches it only while it still holds "1".
        tvLable1.setVisibility(View.VISIBLE);
        tvLable2.setVisibility(View.GONE);
        tvLable3.setVisibility(View.GONE);
        tvLable4.setVisibility(View.GONE);
        tvLable5.setVisibility(View.GONE);
        tvLable6.setVisibility(View.GONE);
        tvLable7.setVisibility(View.GONE);
        tvLable8.setVisibility(View.GONE);

        llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
        llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
        llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));


        // First load for this view, using the ids read in onViewCreated and the current rank type.
        recyView();


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes both ids to setNetExtr under the same keys used in the arguments. The values are
        // whatever the fields hold when this runs, so an id not yet read from the arguments goes
        // in as null.
        Map<String,String> map=new HashMap<>();
        map.put(COMPETITION_ID2,mCompetitionId);
        map.put(SEASON_ID2,mSeasonId);
        setNetExtr(map);

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Switches to another season. The id also goes into the arguments, which onViewCreated reads
     * again when the view is made anew; without a view, the load in onActivityCreated uses it.
     */
    public void getSeasonDatas(String seasonId) {
        mSeasonId = seasonId;
        // getArguments must not be null here: a fragment made by newInstance2 always has a bundle,
        // while one made another way would throw at this line.
        getArguments().putString(SEASON_ID2, seasonId);
        // mRecyclerViewRight is null until the view is bound, so a season change before then only
        // stores the id.
        if (mRecyclerViewRight != null) {
            recyView();
        }
    }

    private void recyView() {
        // Captures the rank type at request time so the callback can tell whether the user
        // switched tabs while the request was in flight.
        final String rankType = mTeamRankType;
        // The competition and season ids and the rank type come from the fields; the fixed "2001"
        // is passed on unchanged for every rank type.
        RequestManager.create().getPlayerRank(mCompetitionId, mSeasonId, "2001", rankType, new BaseDataCallBack<List<DataPlayerCliListEntity.DataBean>>() {
            @Override
            public void getData(BaseEntity<List<DataPlayerCliListEntity.DataBean>> dataBean) {
                // Stops the pull-to-refresh indicator before the staleness check, so it also stops
                // for a response that is then dropped. The null check covers a response that
                // arrives after the view is gone.
                if (mRecyclerViewRight != null)
                    mRecyclerViewRight.refreshComplete();
                // Drops a response whose rank type is no longer selected. Example: tab 1 requests
                // with "1", the user taps tab 3 before it answers, so mTeamRankType is "3"; the
                // "1" response returns here and only the "3" response fills the list. Only the
                // rank type is compared, not the season.
                if (!rankType.equals(mTeamRankType)) {
                    return;
                }
                // A null response changes nothing: the container keeps its current state and the
                // old list stays.
                if (dataBean != null) {
                    List<DataPlayerCliListEntity.DataBean> data = dataBean.getData();
                    // Code 0 with a non-null list is the only case that fills the list; a non-zero
                    // code or a null list leads to loadState(2).
                    if (dataBean.getCode() == 0) {
                        if (data != null) {
                            // Code 3 matches none of the explicit branches in loadState, so it
                            // takes the final branch that calls the one-argument setView.
                            loadState(3);
                            // A new adapter and layout manager replace the old ones, so the whole
                            // list is rebuilt from this response; an empty list is still installed
                            // with state 3.
                            mDataPlayerRightAdapter = new DataTimeRightAdapter(data, mContext);
                            mRightManager = new LinearLayoutManager(mContext);
                            // The view is gone if the pager tore it down meanwhile;
                            // onActivityCreated loads again when it is made anew.
                            if (mRecyclerViewRight != null) {
                                mRecyclerViewRight.setLayoutManager(mRightManager);
                                mRecyclerViewRight.setAdapter(mDataPlayerRightAdapter);
                            }
                        } else {
                            // Code 0 but no list: the container gets state 2 and the previous
                            // adapter, if any, stays on the list.
                            loadState(2);
                        }
                    } else {
                        // A non-zero code is handled the same way as a missing list.
                        loadState(2);
                    }

                }
            }
        });
    }

    /**
     * Reloads with the current rank type and season; the list itself calls the anonymous listener
     * set in onActivityCreated, which does the same.
     */
    @Override
    public void onRefresh() {
        recyView();
    }

    /**
     * Left empty because load-more is disabled in onActivityCreated.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * One handler for the container and all eight tab rows; each branch decides by view id.
     */
    @OnClick({R.id.ll_click_left1, R.id.ll_click_left2, R.id.ll_click_left3, R.id.ll_click_left4, R.id.ll_click_left5, R.id.ll_click_left6, R.id.ll_click_left7, R.id.ll_click_left8,R.id.fl_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the state container reloads with the unchanged rank type and season.
            case R.id.fl_container:
               recyView();
               break;
            // Each tab branch follows the same pattern: set mTeamRankType to the tab's number,
            // show only that tab's label, give only that row color_313138 and all others
            // color_27272F, then reload. A new tab must change all three parts and the matching
            // layout ids.
            case R.id.ll_click_left1:
                mTeamRankType = "1";
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                // The rank type is set before recyView so the request and the captured value use
                // the new type; a tap on the tab already selected still reloads.
                recyView();
                break;
            case R.id.ll_click_left2:
                // From here on each case differs from tab 1 only in its number, its visible label
                // and its highlighted row.
                mTeamRankType = "2";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.VISIBLE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.GONE);

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                recyView();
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

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                recyView();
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

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                recyView();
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

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                recyView();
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

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                recyView();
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

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                recyView();
                break;
            case R.id.ll_click_left8:
                // Last tab; its rank type "8" is the highest value mTeamRankType can take.
                mTeamRankType = "8";
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
                tvLable3.setVisibility(View.GONE);
                tvLable4.setVisibility(View.GONE);
                tvLable5.setVisibility(View.GONE);
                tvLable6.setVisibility(View.GONE);
                tvLable7.setVisibility(View.GONE);
                tvLable8.setVisibility(View.VISIBLE);

                llClickLeft1.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft2.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft3.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft4.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft5.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft6.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft7.setBackgroundColor(mContext.getResources().getColor(R.color.color_27272F));
                llClickLeft8.setBackgroundColor(mContext.getResources().getColor(R.color.color_313138));
                recyView();
                break;
        }
    }
    /**
     * Passes codes 2, 0 and 1 through to ViewDataUtil.setView with the activity and container;
     * every other code, such as 3 from a successful load in recyView, uses the one-argument
     * setView. Only 2 and 3 are sent by the code here.
     */
    public void loadState(int state) {
        if (state == 2) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 2);
        } else {
            if (state == 0) {
                ViewDataUtil.create().setView(getActivity(), flContainer, 0);
            } else {
                if (state == 1) {
                    ViewDataUtil.create().setView(getActivity(), flContainer, 1);
                } else {
                    // Fallback for every code other than 0, 1 and 2; unlike the other branches it
                    // passes no activity and no code.
                    ViewDataUtil.create().setView(flContainer);
                }
            }
        }
    }
}
