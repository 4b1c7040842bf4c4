/*
 * Shows a team's match schedule, identified by an int id, in an XRecyclerView with rows grouped
 * under floating section titles, and pages through it by year in both directions. A Dagger
 * component injects TeamSchedulePresenter. onFirstVisible builds the list and issues the first
 * request, and pull-to-refresh and load-more issue further ones. The presenter answers through
 * getTeamScheduleSuccess, getLoadfinish and loadState. A refresh type travels with each request
 * and comes back with its answer: 1 replaces the list, 2 prepends rows and 3 appends them.
 * lastYear and nextYear hold the year cursors from the answers, and mKeys maps positions to the
 * titles drawn by the decoration.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerTeamScheduleComponent;
import com.dravitro.cufa.mvp.contract.TeamScheduleContract;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;
import com.dravitro.cufa.mvp.presenter.TeamSchedulePresenter;
import com.dravitro.cufa.mvp.ui.adapter.TeamScheduleAdapter;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ProjectName: CUFA
 * @Description: 球队赛程Fragment
 */

@SuppressLint("ValidFragment")
public class TeamScheduleFragment extends BaseManagerFragment<TeamSchedulePresenter> implements TeamScheduleContract.View, XRecyclerView.LoadingListener {


    private static final String EXTRANAME_ID = "id";
    private int mId;

    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private TeamScheduleAdapter teamScheduleAdapter;
    /**
     * Backing list shared with teamScheduleAdapter, so getDatas edits it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    private List<TeamScheduleEntity.SchedulesBean.ScheduleBean> mDatas;
    /**
     * Maps list index plus one to the title of the first row of each title group. For example,
     * titles A, A, B give {1: A, 3: B}. Read by the decoration and by moveToPosition.
     */
    private Map<Integer, String> mKeys;
    private LinearLayoutManager mLinearLayoutManager;
    private FloatingItemDecoration mFloatingItemDecoration;
    /**
     * Year cursors sent with refresh (type 2) and load-more (type 3) requests; both start empty
     * and change only when an answer carries a non-empty value.
     */
    private String lastYear = "";
    private String nextYear = "";

    public static TeamScheduleFragment newInstance(String id) {
        TeamScheduleFragment fragment = new TeamScheduleFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects it, which fills
        // the mPresenter used by every request below.
        DaggerTeamScheduleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The id arrives as a string and is parsed here; without arguments the requests use id 1.
        mId = bundle != null ? StringUtil.parseInt(bundle.getString(EXTRANAME_ID)) : 1;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_schedule, container, false);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (mKeys == null) {
            mKeys = new HashMap<>();
        }

        // The adapter wraps mDatas itself, which is what lets getDatas mutate the list and then
        // call notifyDataSetChanged.
        teamScheduleAdapter = new TeamScheduleAdapter(mDatas);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(teamScheduleAdapter);
        mRecyclerView.setLoadingListener(this);
        // Built here but attached only in getDatas once keys exist; 33 matches the dp offset used
        // when scrolling in getTeamScheduleSuccess.
        mFloatingItemDecoration = new FloatingItemDecoration(mContext, 33, 12, R.color.color_5c, R.color.color_f4);
        mRecyclerView.setHasFixedSize(true);
        if (mPresenter != null) {
            // Initial load uses refresh type 1 with an empty year.
            mPresenter.getTeamSchedule(mId, 1, "", 1);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {
        // Calls disDispose on RequestUtil before asking for rows keyed by lastYear.
        RequestUtil.create().disDispose();
        if (mPresenter != null) {
            mPresenter.getTeamSchedule(mId, 2, lastYear, 1);
        }
    }

    @Override
    public void onLoadMore() {
        RequestUtil.create().disDispose();
        if (mPresenter != null) {
            mPresenter.getTeamSchedule(mId, 3, nextYear, 1);
        }
    }

    @Override
    public void showLoading() {
        // The loading animation covers mFlContainer only while the adapter has no rows, so a
        // refresh over a filled list leaves the list visible.
        if (teamScheduleAdapter.getDatas() == null || teamScheduleAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    @Override
    public void getTeamScheduleSuccess(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> scheduleBeans, int mRefreshType, String lastyear, String nextyear, String year) {
        // Empty cursors are ignored, so an answer without a neighbouring year keeps the previous
        // cursor.
        if (!TextUtils.isEmpty(lastyear)) {
            lastYear = lastyear;
        }
        if (!TextUtils.isEmpty(nextyear)) {
            nextYear = nextyear;
        }
        if (scheduleBeans != null && scheduleBeans.size() > 0) {
            // nowYear is the current year, formatted by DateUtil from epoch seconds; getDatas
            // compares it with the answer's year.
            getDatas(scheduleBeans, mRefreshType, DateUtil.unixToYnew((System.currentTimeMillis() / 1000) + ""), year);
            if (mRefreshType == 1) {
                // On an initial load, scrolls to the first row whose title contains the current
                // year and month, or to row 0 if none does.
                int position = 0;
                for (int i = 0; i < scheduleBeans.size(); i++) {
                    if (scheduleBeans.get(i).getShowTitle().contains(DateUtil.unixToYMnew((System.currentTimeMillis() / 1000) + ""))) {
                        position = i;
                        break;
                    }
                }
                moveToPosition(position, DensityUtil.dp2px(mContext, 33));
            } else if (mRefreshType == 2) {
                // Prepended rows push the old rows down, so index scheduleBeans.size() is the
                // first previously shown row. For example, 5 new rows keep the view on old row 0,
                // which is now at index 5.
                moveToPosition(scheduleBeans.size(), DensityUtil.dp2px(mContext, 33));
            } else if (mRefreshType == 3) {
                // Item count minus the new rows gives the first appended index. For example, 20
                // items after adding 8 scrolls to index 12.
                moveToPosition(teamScheduleAdapter.getItemCount() - scheduleBeans.size(), DensityUtil.dp2px(mContext, 33));
            }
        } else {
            getLoadfinish(mRefreshType, true);
        }
    }

    /**
     * Offsets the row by the 33dp header height. A position that is a key in mKeys, the first row
     * of its title group, gets offset 0 instead.
     */
    private void moveToPosition(int mIndex, int mHeight) {
        if (mKeys.containsKey(mIndex)) {
            mHeight = 0;
        }
        // stopScroll halts any fling so it cannot override the jump; scrollToPositionWithOffset
        // then places the row mHeight pixels below the top.
        mRecyclerView.stopScroll();
        mRecyclerView.scrollToPosition(mIndex);
        mLinearLayoutManager.scrollToPositionWithOffset(mIndex, mHeight);
    }

    private void getDatas(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> scheduleBeans, int mRefreshType, String nowYear, String year) {
        if (scheduleBeans == null || scheduleBeans.size() <= 0) {
            return;
        }
        // Type 1 replaces the list. Types 2 and 3 add rows before or after only when the answer's
        // year string does not contain the current year.
        if (mRefreshType == 1) {
            mDatas.clear();
            mDatas.addAll(scheduleBeans);
        } else if (mRefreshType == 2) {
            if (!year.contains(nowYear)) {
                mDatas.addAll(0, scheduleBeans);
            }
        } else if (mRefreshType == 3) {
            if (!year.contains(nowYear)) {
                mDatas.addAll(scheduleBeans);
            }
        }


        // Keys are rebuilt from the whole list after every change. Only the first index of each
        // distinct title is recorded, and null rows are skipped.
        mKeys.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) != null) {
                String title = mDatas.get(i).getShowTitle();
                if (!mKeys.containsValue(title)) {
                    mKeys.put(i + 1, title);
                }
            }
        }
        // When the answer's year contains the current year, the decoration keeps its old keys and
        // the adapter is not notified here.
        if (!year.contains(nowYear)) {
            mRecyclerView.removeItemDecoration(mFloatingItemDecoration);
            mFloatingItemDecoration.setKeys(mKeys);
            mFloatingItemDecoration.setCenter();
            mRecyclerView.addItemDecoration(mFloatingItemDecoration);
            teamScheduleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLoadfinish(int mRefreshType, boolean isFrist) {
        // isFrist true means no rows came back: types 1 and 3 show the end line, and type 2 toasts
        // that there is no more data and closes the refresh. Every other case only closes the
        // refresh.
        if (mRefreshType == 1 && isFrist) {
            mRecyclerView.loadEndLine();
        } else if (mRefreshType == 2 && isFrist) {
            ToastUtil.create().showToast(getActivity().getResources().getString(R.string.not_more_data));
            mRecyclerView.refreshEndComplete();
        } else if (mRefreshType == 3 && isFrist) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }

    @Override
    public void loadState(int state) {
        // Placeholders appear only while the list is empty; otherwise the container is cleared and
        // the grey background is restored.
        if (mDatas == null || mDatas.size() == 0) {
            rootView.setBackgroundColor(Color.WHITE);
            // State 2 shows the no-matches view. States 0 and 1 show it too when the network is
            // up, and the code-1 view when it is not. Any other state clears the container.
            if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, R.drawable.icon_not_match, "尊敬的用户，当前暂无比赛");
            } else if (state == 0 || state == 1) {
                if (NetworkUtil.checkNetworkState(mContext)) {
                    ViewUtil.create().setView(getActivity(), mFlContainer, R.drawable.icon_not_match, "尊敬的用户，当前暂无比赛");
                } else {
                    ViewUtil.create().setView(getActivity(), mFlContainer, 1);
                }
            } else {
                ViewUtil.create().setView(mFlContainer);
                rootView.setBackgroundResource(R.color.color_f4);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
            rootView.setBackgroundResource(R.color.color_f4);
        }
    }
}
