/*
 * Shows the match schedule of one competition season, round by round, in a pull-to-refresh list.
 * On first display it resolves the season id, builds the list and requests the season's rounds.
 * That response supplies the round list kept in mRoundsDatas and a current stage, whose matches
 * are then requested and handed to the adapter. The up, down and center controls and the round
 * dialog each build a round holder and pass it to getListData, which moves the label and mRotation
 * only when matches come back. A season dialog, available only when a season list was passed in,
 * changes mSeasonId and restarts the whole load, while loadState switches the container between
 * error, empty and content views.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.TimMatchInfoEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ScheduleListEntity;
import com.dravitro.cufa.mvp.model.entity.ScheduleTimeListEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataScheduleAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog;
import com.dravitro.cufa.mvp.ui.dialog.ScheduleTimeListDialog;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataNormalScheduleFragment extends BaseManagerFragment
        implements XRecyclerView.LoadingListener, View.OnClickListener {

    /**
     * Bundle keys shared by the factories and onCreate; the season list key is written only by the
     * three-argument factory.
     */
    private static final String SEASON_ID = "season_id";
    private static final String COMPETITION_ID = "competition_id";
    private static final String SEASONS_TIME = "seasons_time";


    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    private DataScheduleAdapter mDataScheduleAdapter;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_rotation)
    TextView mTvRotation;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;
    @BindView(R.id.ll_season_time)
    LinearLayout mLlSeasonTime;
    /**
     * mSeasonId starts as the argument and can be replaced in onFirstVisible, by the season dialog
     * and by getSeasonScheduleDatas; every request reads it at call time.
     */
    private String mSeasonId;
    private String mCompetitionId;
    private ArrayList<SeasonsTimeEntity> mSeasonsTimeDatas;

    /**
     * Ordered rounds of the season from the last successful round request; up/down navigation
     * moves by index in this list, so its order defines what previous and next mean.
     */
    private List<ScheduleTimeListEntity.StageRoundsBean> mRoundsDatas;

    ScheduleTimeListEntity.StageRoundsBean current_round;

    /**
     * Round whose matches are displayed; set only by getRotationList, which runs when a round
     * response has a current stage and again after a round's match request returns a non-empty
     * list.
     */
    private ScheduleTimeListEntity.CurrentStageBean mRotation;

    public static DataNormalScheduleFragment newInstance(String season_id, String competition_id) {
        DataNormalScheduleFragment fragment = new DataNormalScheduleFragment();
        Bundle args = new Bundle();
        args.putString(SEASON_ID, season_id);
        args.putString(COMPETITION_ID, competition_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only this factory supplies the season list; without it the season selector stays hidden and
     * its dialog never opens.
     */
    public static DataNormalScheduleFragment newInstance(String season_id, String competition_id, ArrayList<SeasonsTimeEntity> seasonsTimeDatas) {
        DataNormalScheduleFragment fragment = new DataNormalScheduleFragment();
        Bundle args = new Bundle();
        args.putString(SEASON_ID, season_id);
        args.putString(COMPETITION_ID, competition_id);
        args.putParcelableArrayList(SEASONS_TIME, seasonsTimeDatas);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Bundle bundle = getArguments();
        // Without arguments fixed fallback ids are used, and the season list stays null, which
        // later hides the season selector.
        mSeasonId = bundle != null ? bundle.getString(SEASON_ID) : "3";
        mCompetitionId = bundle != null ? bundle.getString(COMPETITION_ID) : "92";
        mSeasonsTimeDatas = bundle != null ? bundle.getParcelableArrayList(SEASONS_TIME) : null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_normal_schedule, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {

    }

    /**
     * Linear search by season id; returns the short season text of the first matching entry, or an
     * empty string when the list is missing or nothing matches, which blanks the label.
     */
    private String showCurrentTime(String id) {
        if (mSeasonsTimeDatas == null) return "";
        for (int i = 0; i < mSeasonsTimeDatas.size(); i++) {
            if (TextUtils.equals(id, mSeasonsTimeDatas.get(i).getSeason_id())) {
                return mSeasonsTimeDatas.get(i).getSimple_season();
            }
        }
        return "";
    }

    private void showTimeDialog() {
        if (mSeasonsTimeDatas == null) return;
        CompetitionSeasonTimeDialog timeListDialog = new CompetitionSeasonTimeDialog(getActivity(), mSeasonsTimeDatas, mSeasonId);
        timeListDialog.show();
        // A chosen season replaces mSeasonId, updates the label and reloads rounds and matches
        // through getSeasonScheduleDatas; a null selection changes nothing.
        timeListDialog.setOnDataSelectedListener(new CompetitionSeasonTimeDialog.OnDataSelectedListener() {
            @Override
            public void onDaselected(SeasonsTimeEntity entity) {
                if (entity == null) return;
                mSeasonId = entity.getSeason_id();
                TextUtil.setText(mTvSeasonTime, showCurrentTime(entity.getSeason_id()));
                getSeasonScheduleDatas(mSeasonId);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ids are those read in onCreate, before onFirstVisible may remap the season id.
        Map<String, String> map = new HashMap<>();
        map.put("competition_id", mCompetitionId);
        map.put("season_id", mSeasonId);

        setNetExtr(map);

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // Starting with an empty list makes getTimeData run the loading animation, since it checks
        // for having no rounds.
        if (mRoundsDatas == null) mRoundsDatas = new ArrayList<>();

        // The incoming id may be a competition season id: each entry whose competition season id
        // equals the current value swaps in that entry's season id, e.g. an argument of 12
        // matching an entry with competition season 12 and season 5 becomes 5.
        if (mSeasonsTimeDatas != null) {
            for (int i = 0; i < mSeasonsTimeDatas.size(); i++) {
                if (TextUtils.equals(mSeasonId, mSeasonsTimeDatas.get(i).getCompetition_season_id())) {
                    mSeasonId = mSeasonsTimeDatas.get(i).getSeason_id();
                }
            }
        }
        if (mSeasonsTimeDatas != null) {
            TextUtil.setText(mTvSeasonTime, showCurrentTime(mSeasonId));
            mLlSeasonTime.setVisibility(View.VISIBLE);
        } else {
            mLlSeasonTime.setVisibility(View.GONE);
        }

        // The adapter must exist before getTimeData, because loadState and the response handlers
        // read it.
        mDataScheduleAdapter = new DataScheduleAdapter();
        mRecyclerView.setAdapter(mDataScheduleAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getTimeData();

    }

    /**
     * ButterKnife binding routes clicks on these five views here; a click on the container
     * restarts the whole load through onRefresh.
     */
    @OnClick({R.id.ll_center, R.id.ll_up, R.id.ll_down, R.id.fl_container, R.id.ll_season_time})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_center:
                showDialog();
                break;
            case R.id.ll_up:
                setLastRound(true);
                break;
            case R.id.ll_down:
                setLastRound(false);
                break;
            case R.id.fl_container:
                onRefresh();
                break;
            case R.id.ll_season_time:
                showTimeDialog();
                break;
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Pull-to-refresh reloads rounds through onRefresh; load-more is switched off, which is
        // why onLoadMore stays empty.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setLoadingMoreEnabled(false, false);
    }

    @Override
    public void onRefresh() {
        getTimeData();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Reloads for another season: emptying the rounds and the adapter first makes getTimeData show
     * the loading animation and lets loadState show error or empty instead of the old matches.
     */
    public void getSeasonScheduleDatas(String id) {
        mSeasonId = id;
        if (mRoundsDatas == null && mDataScheduleAdapter == null)
            return;

        if (mRoundsDatas != null) mRoundsDatas.clear();

        if (mDataScheduleAdapter.getDatas() != null) {
            mDataScheduleAdapter.getDatas().clear();
            mDataScheduleAdapter.notifyDataSetChanged();
        }
        getTimeData();
    }

    /**
     * 得到轮次数据
     */
    private void getTimeData() {

        // The animation appears only when no rounds are held, so a pull refresh over loaded data
        // does not cover the list.
        if (mRoundsDatas == null || mRoundsDatas.size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }

        RequestManager.create().getScheduleTime(mCompetitionId, mSeasonId, entity -> {
            // Success needs code 0 and a data body; the round list is stored as returned, even
            // when null, and a null list turns off navigation and the round dialog.
            if (entity != null && entity.getCode() == 0 && entity.getData() != null) {

                List<ScheduleTimeListEntity.StageRoundsBean> stageRounds = entity.getData().getStageRounds();
                ScheduleTimeListEntity.CurrentStageBean currentStage = entity.getData().getCurrentStage();
                mRoundsDatas = stageRounds;
                // With a current stage the label is set at once and getListData ends the refresh
                // itself; the other branches must call refreshComplete here.
                if (currentStage != null) {
                    getRotationList(currentStage);
                    getListData(currentStage);
                } else {
                    loadState(2);
                    mRecyclerView.refreshComplete();
                }
            } else {
                loadState(1);
                mRecyclerView.refreshComplete();
            }

        });
    }


    /**
     * 得到当前轮次的数据
     */
    private void getListData(ScheduleTimeListEntity.CurrentStageBean currentRound) {
        // A round with no id sends no request; the no-data state is shown and the refresh ends.
        if (currentRound == null || TextUtils.isEmpty(currentRound.getRound_id())) {
            loadState(2);
            if (mRecyclerView != null)
                mRecyclerView.refreshComplete();
            return;
        }
        RequestManager.create().getScheduleList(mCompetitionId, mSeasonId, currentRound.getRound_id(), new BaseDataCallBack<List<ScheduleListEntity>>() {
            @Override
            public void getData(BaseEntity<List<ScheduleListEntity>> entity) {
                if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                    List<ScheduleListEntity> data = entity.getData();
                    // Only a non-empty match list moves the label and mRotation to this round and
                    // shows the top bar; an empty or failed result keeps the previous round
                    // selected and its matches on screen, since loadState shows empty or error
                    // only when the adapter holds nothing.
                    if (data != null && data.size() > 0) {
                        loadState(3);
                        getRotationList(currentRound);
                        if (mLlTop != null)
                            mLlTop.setVisibility(View.VISIBLE);
                        mDataScheduleAdapter.setData(data);
                    } else {
                        loadState(2);
                    }
                } else {
                    loadState(1);
                }
                if (mRecyclerView != null)
                    mRecyclerView.refreshComplete();
            }
        });
    }

    /**
     * 设置当前轮次的文字
     */
    private void getRotationList(ScheduleTimeListEntity.CurrentStageBean currentRound) {
        // A round without a name changes nothing, so mRotation keeps the last named round.
        if (currentRound == null || TextUtils.isEmpty(currentRound.getRound_name())) return;
        TextUtil.setText(mTvRotation, currentRound.getRound_name());
        mRotation = currentRound;
    }

    /**
     * 切换轮次数据 上一轮  or 下一轮
     */
    private void setLastRound(boolean isUp) {
        // Navigation needs the round list and a displayed round that has an id.
        if (mRoundsDatas == null || mRoundsDatas.size() <= 0 || mRotation == null || TextUtils.isEmpty(mRotation.getRound_id())) {
            return;
        }
        // Finds the displayed round by id and requests its neighbour; e.g. with rounds A, B, C and
        // B shown, up requests A and down requests C, while up on A or down on C only shows a
        // toast.
        for (int i = 0; i < mRoundsDatas.size(); i++) {
            if (TextUtils.equals(mRoundsDatas.get(i).getRound_id(), mRotation.getRound_id())) {
                if (isUp) {
                    int prevIndex = i - 1;
                    if (prevIndex >= 0) {
                        ScheduleTimeListEntity.CurrentStageBean currentStageBean = new ScheduleTimeListEntity.CurrentStageBean();
                        currentStageBean.setRound_id(mRoundsDatas.get(prevIndex).getRound_id());
                        currentStageBean.setRound_name(mRoundsDatas.get(prevIndex).getRound_name());
                        getListData(currentStageBean);
                    } else {
                        ToastUtil.create().showToast("已经是最早一轮了");
                    }
                } else {
                    int nextIndex = i + 1;
                    if (nextIndex < mRoundsDatas.size()) {
                        ScheduleTimeListEntity.CurrentStageBean currentStageBean = new ScheduleTimeListEntity.CurrentStageBean();
                        currentStageBean.setRound_id(mRoundsDatas.get(nextIndex).getRound_id());
                        currentStageBean.setRound_name(mRoundsDatas.get(nextIndex).getRound_name());
                        getListData(currentStageBean);
                    } else {
                        ToastUtil.create().showToast("已经是最后一轮了");
                    }
                }
            }
        }
    }

    /**
     * 显示选择轮次对话框
     */
    private void showDialog() {
        // The dialog receives the full round list and the displayed round; the picked round is
        // copied into a new holder and loaded the same way as up/down navigation.
        if (mRoundsDatas == null || mRoundsDatas.size() <= 0 || mRotation == null) return;
        ScheduleTimeListDialog timeListDialog = new ScheduleTimeListDialog(getActivity(), mRoundsDatas, mRotation);
        timeListDialog.show();
        timeListDialog.setOnDataSelectedListener(bean -> {
            ScheduleTimeListEntity.CurrentStageBean currentStageBean = new ScheduleTimeListEntity.CurrentStageBean();
            currentStageBean.setRound_id(bean.getRound_id());
            currentStageBean.setRound_name(bean.getRound_name());
            getListData(currentStageBean);
        });
    }


    /**
     * 界面状态
     * 1.error
     * 2.nodata
     * 其他：展示页面
     */
    public void loadState(int state) {
        // Error and empty views replace the list only while the adapter is empty; once matches are
        // shown, any state, e.g. 1 after a failed refresh, falls through to the plain container
        // view.
        if (mDataScheduleAdapter.getDatas() == null || mDataScheduleAdapter.getDatas().size() == 0) {
            if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }

    }


    //监听推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimMatchInfoEvent(TimMatchInfoEvent event) {
        // Runs on the main thread via EventBus; events without match info, and those arriving
        // before onFirstVisible creates the adapter, are dropped.
        if (event == null || event.getTimMatchInfoEntity() == null)
            return;

        if (mDataScheduleAdapter != null)
            mDataScheduleAdapter.upData(event.getTimMatchInfoEntity());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestManager.create().disDispose();
    }


}
