/*
 * Shows a referee's statistics as a paged list filtered by season year, requested directly through
 * RequestManager with no presenter. The first page for the current calendar year loads when the
 * fragment first becomes visible, and later pages come from load-more. Picking a year in the
 * season dialog clears the list and reloads page 1 for that year. Every reply goes through one
 * callback, which updates mPage, the adapter, the list's end-of-loading state, the fl_container
 * overlay and the back-to-top button.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeDataEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.ui.adapter.RefereeDataAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 裁判数据界面
 */
public class RefereeDataFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {
    private static final String PLAYER_ID = "player_id";
    Unbinder unbinder;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_time)
    LinearLayout mLiearLatout;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.ll_to_top)
    RoundLinearLayout mLlToTop;//回到顶部
    private LinearLayoutManager mLayoutManager;

    /**
     * Sent as referee_id to setNetExtr and to every getRefereeData call; it is "1" when the
     * fragment has no arguments.
     */
    private String mPlayerId;//裁判ID
    /**
     * Next page to request. It only advances after a successful, non-empty page, so an empty or
     * failed reply leaves it in place for the next load-more.
     */
    private int mPage = 1;
    /**
     * After a success this points at that reply's rows only, not a running total; each page is
     * handed to the adapter with setData or addData.
     */
    private List<RefereeDataEntity.StatListBean> mdata = new ArrayList<>();//数据源
    private RefereeDataAdapter mDataAdapter;

    /**
     * Season string chosen in the dialog; it stays null until then, so load-more falls back to the
     * current year.
     */
    private String mCurrentSeasonId;
    private ArrayList<SeasonsTimeEntity> mSeasonsTimeDatas = new ArrayList<>();

    public static RefereeDataFragment newInstance(String playerId) {
        RefereeDataFragment fragment = new RefereeDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_ID, playerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int getYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mPlayerId = bundle != null ? bundle.getString(PLAYER_ID) : "1";
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_referee_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mDataAdapter = new RefereeDataAdapter(mdata);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mDataAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        Map<String, String> parame = new HashMap<>();
        parame.put("referee_id", mPlayerId);
        setNetExtr(parame);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Registered here so load-more and refresh events from the list reach this fragment.
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Data loads lazily on first visibility rather than in initData: page 1 of the current
        // year, as a refresh.
        mPage = 1;
        getDatas(mPage, true, "" + getYear());

    }

    /*
     * 获取数据
     * */
    private void getDatas(int page, boolean isRefresh, String season) {
        RequestManager.create().getRefereeData(mPlayerId, page, season, new BaseDataCallBack<RefereeDataEntity>() {
            @Override
            public void getData(BaseEntity<RefereeDataEntity> baseEntity) {
                // Three outcomes: code 0 with rows, code 0 with no rows (treated as no more data),
                // and anything else, including a null reply, as a failure.
                if (baseEntity != null && baseEntity.getCode() == 0) {
                    if (baseEntity.getData() != null && baseEntity.getData().getStatList() != null
                            && baseEntity.getData().getStatList().size() > 0) {
                        mdata = baseEntity.getData().getStatList();
                        // loadState(3) runs before the adapter is updated, and 3 is neither 1 nor
                        // 2, so the overlay is hidden whether or not the adapter was still empty.
                        loadFinish(isRefresh, false);
                        loadState(3);

                        // For example, a first load of page 1 that returns rows leaves mPage at 2,
                        // which the next load-more then requests.
                        mPage++;

                        if (mDataAdapter != null) {
                            if (isRefresh) {
                                mDataAdapter.setData(mdata);

                            } else {
                                mDataAdapter.addData(mdata);
                            }
                            mDataAdapter.notifyDataSetChanged();
                        }
                        if (mLlToTop != null)
                            mLlToTop.setVisibility(View.VISIBLE);
                    } else {
                        // No rows: after a load-more, hideMore makes loadFinish show the end line,
                        // and loadState(2) shows the empty view only if the adapter has no rows
                        // yet.
                        loadFinish(isRefresh, true);
                        loadState(2);
                        if (mLlToTop != null)
                            mLlToTop.setVisibility(View.GONE);
                    }
                } else {
                    // Failure: loadState(1) shows the error view only when the list is empty;
                    // otherwise the existing rows stay and the overlay hides.
                    loadFinish(isRefresh, false);
                    loadState(1);
                    if (mLlToTop != null)
                        mLlToTop.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The null check covers a reply that arrives after onDestroyView, when unbind has cleared
     * mRecyclerView. Only a load-more with hideMore true calls loadEndLine; a refresh always calls
     * refreshEndComplete, even when hideMore is true.
     */
    public void loadFinish(boolean refresh, boolean hideMore) {
        //已经没有数据可以加载
        if (mRecyclerView == null)
            return;
        if (!refresh && hideMore) mRecyclerView.loadEndLine();
        else mRecyclerView.refreshEndComplete();
    }

    /**
     * 加载结束，根据当前加载类型，集合是否有数据，返回结果状态
     **/
    public void loadState(int state) {
        // The adapter's rows decide the overlay, not the reply. With a null or empty list, state 2
        // or 1 shows the matching view and any other state hides it; a non-empty list always hides
        // it.
        if (mDataAdapter.getDatas() == null || mDataAdapter.getDatas().size() == 0) {
            if (state == 2)  //没有更多数据 空界面 （根据后台返回的错误码确定）
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            else if (state == 1) //加载失败
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            else ViewUtil.create().setView(mFlContainer);  //默认隐藏状态
        } else
            ViewUtil.create().setView(mFlContainer);  //有数据则默认隐藏状态
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getDatas(mPage, true, "" + getYear());
    }

    /**
     * Reuses mPage, which was already advanced past the last page that returned rows.
     */
    @Override
    public void onLoadMore() {
        // 加载更多时沿用当前选中的赛季
        getDatas(mPage, false, mCurrentSeasonId != null ? mCurrentSeasonId : "" + getYear());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds ButterKnife to the view built by the base class and keeps the Unbinder for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why loadFinish and the reply handler check for
        // null views; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
    @OnClick({R.id.iv_down, R.id.ll_time, R.id.ll_to_top})
    public void onViewClicked(View view) {
        // iv_down does nothing here, ll_time opens the year dialog, and ll_to_top scrolls only
        // when the adapter has items.
        switch (view.getId()) {
            case R.id.iv_down:
                break;
            case R.id.ll_time:
                showdialog();
                break;
            case R.id.ll_to_top://将列表滚动到顶
                if (mDataAdapter != null&& mDataAdapter.getItemCount() != 0)
                    moveToPosition(0, 0);
                break;
        }
    }   private void moveToPosition(int n,int offset) {
        // moveToPosition first stops any running fling so it cannot move the list after the jump.
        // scrollToPositionWithOffset then puts item n offset pixels below the top, so (0, 0) puts
        // the first row flush with the top.
        mRecyclerView.stopScroll();
        mRecyclerView.scrollToPosition(n);
        mLayoutManager.scrollToPositionWithOffset(n, offset);
    }
    /*
     * 展示时间选择框
     * */
    private void showdialog() {

        // Builds five seasons, the current year and the four before it, with every field set to
        // the same year string; if the year is Y, the list runs Y, Y-1, down to Y-4.
        int year = getYear();
        mSeasonsTimeDatas.clear();
        for (int i = 0; i < 5; i++) {
            SeasonsTimeEntity seasonsTimeEntity = new SeasonsTimeEntity();
            seasonsTimeEntity.setSeason_id((year - i) + "");
            seasonsTimeEntity.setYear((year - i) + "");
            seasonsTimeEntity.setSimple_season((year - i) + "");
            seasonsTimeEntity.setCompetition_season((year - i) + "");
            mSeasonsTimeDatas.add(seasonsTimeEntity);
        }
        showTimeDialog();
    }

    private void showTimeDialog() {
        if (mSeasonsTimeDatas == null) return;

        // mCurrentSeasonId is passed as the current choice and is null on the first opening.
        CompetitionSeasonTimeDialog competitionSeasonTimeDialog = new CompetitionSeasonTimeDialog(getActivity(), mSeasonsTimeDatas, mCurrentSeasonId);
        competitionSeasonTimeDialog.show();
        competitionSeasonTimeDialog.setOnDataSelectedListener(new CompetitionSeasonTimeDialog.OnDataSelectedListener() {
            @Override
            public void onDaselected(SeasonsTimeEntity seasonsTimeEntity) {
                if (seasonsTimeEntity == null) return;
                // The chosen id becomes the filter for later load-more requests and is shown in
                // tv_time.
                mCurrentSeasonId = seasonsTimeEntity.getSeason_id();
                TextUtil.setText(mTvTime, mCurrentSeasonId);
                //重新加载数据
                mPage = 1;
                // Empties the list and shows the empty view at once, then reloads page 1 of the
                // chosen year as a refresh, whose rows replace the adapter's through setData.
                mdata.clear();
                mDataAdapter.setData(new ArrayList<>());
                mDataAdapter.notifyDataSetChanged();
                loadState(2);
                getDatas(mPage, true, mCurrentSeasonId + "");
            }
        });
    }
}
