/*
 * Shows a competition season's schedule one stage-round at a time. The fragment first fetches the
 * stages and their round lists, then flattens them into stageRoundList with one labelled entry per
 * round. It picks the entry flagged as the current round, shows its label, and fetches that
 * round's matches into the recycler view. The previous and next controls and a picker dialog each
 * move currentIndex and currentStageRund, reload the matches for the new entry, and grey out an
 * arrow when no entry lies beyond it. The arguments read in onViewCreated must already be in the
 * fields when onActivityCreated starts the first request.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScheduleEntity;
import com.dravitro.cufa.mvp.model.entity.ScheduleStageBean;
import com.dravitro.cufa.mvp.model.entity.ScheduleTimeList2Entity;
import com.dravitro.cufa.mvp.ui.adapter.MyTableCliAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ScheduleTimeListDialog2;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataTableCliFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {

    /**
     * These constants serve both as argument-bundle keys in newInstance2 and as parameter names in
     * the map that initData builds.
     */
    private static final String SEASON_ID  = "season_id2";
    private static final String COMPETITION_ID  = "competition_id2";
    private static final String COMPETITION_TYPE  = "competition_type";
    private static final String SEASONS_TIME  = "seasons_time";
    /**
     * Holds the instance most recently made by newInstance2; onDestroyView clears it only while it
     * still points at the instance being destroyed.
     */
    private static DataTableCliFragment   fragment;
    private String mSeasonId,mCompetitionId,mCompetitionType;
    private View mHeaderView;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.ll_center)
    RoundLinearLayout llCenter;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_rotation)
    TextView mTvRotation;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;

    /**
     * The entry whose matches are on screen. The first load sets it to the flagged current round,
     * and later the arrows and the dialog replace it.
     */
    private ScheduleStageBean                   currentStageRund;
    /**
     * Holds one entry per stage and round, in response order. Each successful first response
     * clears and refills it, and its indices are the ones currentIndex and the dialog positions
     * refer to.
     */
    private List<ScheduleStageBean> stageRoundList = new ArrayList<>();
    private List<ScheduleTimeList2Entity.DataBean> roundsDatas;
    /**
     * Position of currentStageRund in stageRoundList. setLastRound moves it only inside 0 to
     * size-1.
     */
    private int currentIndex = 0;

    /**
     * Builds the fragment with its three identifiers in the argument bundle and also stores it in
     * the static field.
     */
    public static DataTableCliFragment newInstance2(String SeasonId, String CompetitionId, String CompetitionType){
        fragment= new DataTableCliFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEASON_ID ,SeasonId);
        bundle.putString(COMPETITION_TYPE ,CompetitionType);
        bundle.putString(COMPETITION_ID ,CompetitionId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }
    @Override
    protected void initEvents() {
        super.initEvents();
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Copies the identifiers into fields. If there are no arguments, the fields stay null and are
     * passed to the requests as null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments()!=null){
            mSeasonId = getArguments().getString(SEASON_ID);
            mCompetitionId = getArguments().getString(COMPETITION_ID);
            mCompetitionType = getArguments().getString(COMPETITION_TYPE);
        }
    }

    /**
     * Pull-to-refresh is on, but the anonymous listener only ends the refresh animation and does
     * not fetch again; load-more is off. The fragment's own LoadingListener methods are not the
     * ones registered here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.addHeaderView(mHeaderView);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });
        getDatas();
    }
    @Override
    public void setData(@Nullable Object data) {

    }
    private void getDatas() {
        recyView1();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         View view = inflater.inflate(R.layout.fragment_data_table_cli, container, false);
        // The header is inflated without attaching it, so it joins the list only through
        // addHeaderView in onActivityCreated.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_for_octopus_head,mRecyclerView,false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the same three identifiers into a map under the argument-key constants and passes
        // it to setNetExtr.
        Map<String, String> params = new HashMap<>();
        params.put(COMPETITION_ID,mCompetitionId);
        params.put(COMPETITION_TYPE,mCompetitionType);
        params.put(SEASON_ID,mSeasonId);
        setNetExtr(params);
    }
    /**
     * Fetches the stage and round list, builds stageRoundList, picks the current entry and loads
     * its matches, then sets the end-of-list arrow colours.
     */
    private void recyView1() {
        RequestManager.create().getScheduleTime2(mCompetitionId, mSeasonId, "1100", mCompetitionType, new BaseDataCallBack<List<ScheduleTimeList2Entity.DataBean>>() {
            @Override
            public void getData(BaseEntity<List<ScheduleTimeList2Entity.DataBean>> baseEntity) {
                // A null response, a nonzero code or null data leaves the list, the index and the
                // views exactly as they were.
                if (baseEntity != null && baseEntity.getCode() == 0 && baseEntity.getData()!=null) {
                    roundsDatas = baseEntity.getData();
                    // Clearing first keeps a repeated call from adding the same rounds twice.
                    stageRoundList.clear();
                    for (int index = 0; index < roundsDatas.size(); index++) {

                        ScheduleTimeList2Entity.DataBean itemBean = roundsDatas.get(index);
                        List<String> roundNum = itemBean.getRound_list();
                        // A stage whose round list is null or empty adds no entries.
                        if (roundNum != null && roundNum.size() > 0) {
                            for (int i = 0; i < roundNum.size(); i++) {
                                ScheduleStageBean stageBean = new ScheduleStageBean();
                                // Round "0" gives the label of the bare stage name. For a stage
                                // named Group with round "3", the label is the stage name followed
                                // by the round wrapped in the ordinal characters, so the round
                                // number shows inside the label.
                                if (!TextUtils.equals(roundNum.get(i), "0")) {
                                    stageBean.setStageFullName(itemBean.getStage_name() + "第" + roundNum.get(i) + "轮");
                                } else {
                                    stageBean.setStageFullName(itemBean.getStage_name());
                                }
                                stageBean.setStage_id(itemBean.getStage_id());
                                stageBean.setRound_num(roundNum.get(i));
                                stageBean.setIs_stage(itemBean.getIs_stage());
                                // The round string is compared to the stage's is_stage_round
                                // turned into text. With is_stage_round 2 and rounds "1","2","3",
                                // only the "2" entry gets 1.
                                stageBean.setIs_stage_round(TextUtils.equals(roundNum.get(i), "" + itemBean.getIs_stage_round()) ? 1 : 0);
                                stageRoundList.add(stageBean);
                                // When several entries are flagged, the last one in list order
                                // becomes current.
                                if (stageBean.getIs_stage_round() == 1) {
                                    currentStageRund = stageBean;
                                }
                            }
                        }
                    }

                    // With no flagged entry, no match request is made and the round label stays
                    // unchanged.
                    if (currentStageRund != null) {
                        for (int index = 0; index < stageRoundList.size(); index++) {
                            // The current position is found by comparing labels. If two entries
                            // share a label, the later index wins.
                            if (TextUtils.equals(stageRoundList.get(index).getStageFullName(), currentStageRund.getStageFullName())) {
                                currentIndex = index;
                            }
                        }

                        mTvRotation.setText(currentStageRund.getStageFullName());
                        recyView2(currentStageRund.getStage_id(), currentStageRund.getRound_num());
                    }
                    // With one entry, index 0 equals size-1, so both controls are greyed.
                    // With an empty list, size-1 is -1, so the left one is greyed.
                    if (currentIndex==stageRoundList.size()-1){
                        tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                        imgRight.getDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    }
                    if (currentIndex==0){
                        tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                        imgLeft.getDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    }
                }
            }
        });
    }
    /**
     * Fetches the matches for one stage id and round number. On success it shows them through a
     * new layout manager and a new adapter, replacing whatever list was there before.
     */
    private void recyView2(String currentStageRund, String num) {
        LogUtil.i("获取赛事阶段轮次的赛程列表 阶段id:" + currentStageRund + " 轮次：" + num);
        RequestManager.create().roundSchedule2(currentStageRund, mSeasonId, num + "",mCompetitionId,mCompetitionType, new BaseDataCallBack<List<CompetitionSeasonScheduleEntity.DataBean>>() {
            @Override
            public void getData(BaseEntity<List<CompetitionSeasonScheduleEntity.DataBean>> baseEntity) {
                // A failed or empty response keeps the previous round's matches on screen while
                // the label already names the new round.
                if (baseEntity != null && baseEntity.getCode() == 0&& baseEntity.getData()!=null) {
                    List<CompetitionSeasonScheduleEntity.DataBean>  scheduleId = baseEntity.getData();
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    mRecyclerView.setLayoutManager(manager);
                    MyTableCliAdapter        adapter = new MyTableCliAdapter(scheduleId, mContext);
                    mRecyclerView.setAdapter(adapter);
                }
            }
        });
    }
    @Override
    public void onLoadMore() {

    }
    @Override
    public void onRefresh() {

    }
    /**
     * Steps to the next entry when bNext is true, otherwise to the previous one. It loads that
     * entry's matches and recolours both arrows.
     */
    private void setLastRound(boolean bNext) {
        if (bNext) {
            // At the last index the index does not move; the branch below only greys the right
            // arrow again.
            if (currentIndex < stageRoundList.size() - 1) {
                currentIndex++;
                ScheduleStageBean stageBean = stageRoundList.get(currentIndex);
                if (stageBean != null) {
                    currentStageRund = stageBean;
                    mTvRotation.setText(currentStageRund.getStageFullName());
                   recyView2(currentStageRund.getStage_id(), currentStageRund.getRound_num());
                }
                // After a forward step there is always an entry behind, so the left arrow is
                // restored to its normal colour.
                tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                // Removes the gray MULTIPLY filter that darkens the arrow image at a list end.
                imgLeft.getDrawable().clearColorFilter();
                if (currentIndex == stageRoundList.size() - 1) {
                    tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                    imgRight.getDrawable().setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);
                } else {
                    tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                    imgRight.getDrawable().clearColorFilter();
                }
            } else {
                tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                imgRight.getDrawable().setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);

            }
        } else {
            // This mirrors the forward case: at index 0 nothing moves and only the left arrow is
            // greyed again.
            if (currentIndex > 0) {
                --currentIndex;
                ScheduleStageBean stageBean = stageRoundList.get(currentIndex);
                if (stageBean != null) {
                    currentStageRund = stageBean;
                    mTvRotation.setText(currentStageRund.getStageFullName());
                    recyView2(currentStageRund.getStage_id(), currentStageRund.getRound_num());
                }
                tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                imgRight.getDrawable().clearColorFilter();
                if (currentIndex == 0) {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                    imgLeft.getDrawable().setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);
                } else {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                    imgLeft.getDrawable().clearColorFilter();
                }
            } else {
                tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                imgLeft.getDrawable().setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);
            }
        }
    }
    /**
     * Opens the round picker only when there are entries, passing the full list and the current
     * entry so the picker can mark it.
     */
    private void showDialog() {
        if (stageRoundList != null && stageRoundList.size() > 0) {
            ScheduleTimeListDialog2 dialog = new ScheduleTimeListDialog2(getActivity(), stageRoundList, currentStageRund);
            dialog.show();

            dialog.setOnDataSelectedListener(new ScheduleTimeListDialog2.OnDataSelectedListener() {
                @Override
                public void onDaselected(int position) {
                    // Only the upper bound of the chosen position is checked before it is used as
                    // the index.
                    if (position < stageRoundList.size()) {
                        currentStageRund = stageRoundList.get(position);
                        if (currentStageRund != null) {
                            mTvRotation.setText(currentStageRund.getStageFullName());
                            currentIndex = position;
                            recyView2(currentStageRund.getStage_id(), currentStageRund.getRound_num());
                            // The last-index test comes first, so with a single entry position 0
                            // takes this branch and the left arrow is restored.
                            if (currentIndex == stageRoundList.size() - 1){
                                tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                                imgRight.getDrawable().setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);
                                tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                                imgLeft.getDrawable().clearColorFilter();
                            }else if(currentIndex == 0){
                                tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A52));
                                imgLeft.getDrawable().setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);
                                tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                                imgRight.getDrawable().clearColorFilter();
                            }else{
                                tvRight.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                                imgRight.getDrawable().clearColorFilter();
                                tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_A5));
                                imgLeft.getDrawable().clearColorFilter();
                            }


                        }
                    }
                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls disDispose on the RequestManager before the static reference is released.
        RequestManager.create().disDispose();
        // A newer instance from newInstance2 may already be in the static field, and this check
        // keeps it from being cleared.
        if (fragment == this) {
            fragment = null;
        }
    }
    /**
     * ll_up steps back one entry, ll_down steps forward one entry, and ll_center opens the picker
     * dialog.
     */
    @OnClick({R.id.ll_up, R.id.ll_center, R.id.ll_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_up:
                setLastRound(false);
                break;
            case R.id.ll_center:
                showDialog();
                break;
            case R.id.ll_down:
                setLastRound(true);
                break;
        }
    }
}
