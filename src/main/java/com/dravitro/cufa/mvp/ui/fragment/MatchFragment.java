/*
 * Shows a paged list of matches for one id, with floating group titles and a one-minute auto
 * refresh of matches whose status is in a fixed set. Requests go through the injected
 * MatchFrgmPresenter with a load type: 1 for the first load or a retry, 2 to fetch matches before
 * the first item, and 3 to fetch matches after the last. The presenter answers through
 * getListSuccess, getLoadfinish, loadState and refreshList. getDatas merges each page into mDatas,
 * rebuilds the title map mKeys that the item decoration and moveToPosition share, and rebuilds
 * matchIdsList, which the refreshMatchList runnable sends back to the presenter. onVisible and
 * onInVisible start and stop that timer.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerMatchFrgmComponent;
import com.dravitro.cufa.di.module.MatchFrgmModule;
import com.dravitro.cufa.mvp.contract.MatchFrgmContract;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.RefreshMatchDataListEntity;
import com.dravitro.cufa.mvp.presenter.MatchFrgmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.MatchListAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class MatchFragment extends BaseManagerFragment<MatchFrgmPresenter> implements MatchFrgmContract.View, XRecyclerView.LoadingListener {

    /**
     * Argument key under which newInstance stores the id that onCreate reads back.
     */
    private static final String EXTRANAME_ID = "id";
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private MatchListAdapter mMatchListAdapter;
    private List<MatchListEntity.MatchListBean> mDatas;
    private String mId;
    /**
     * Maps an adapter position (list index plus one) to the title that starts there; only the
     * first index of each distinct title is kept.
     */
    private Map<Integer, String> mKeys;
    private FloatingItemDecoration mFloatingItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Bound to the looper of the thread that constructs the fragment; it drives the 60-second
     * refresh timer.
     */
    private Handler mHandler = new Handler();

    /**
     * Stores the id as a fragment argument, so it is still available when the fragment is
     * re-created from its arguments.
     */
    public static MatchFragment newInstance(String id) {
        MatchFragment fragment = new MatchFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects the fragment,
        // which sets mPresenter; until then mPresenter is null, hence the null checks before every
        // request.
        DaggerMatchFrgmComponent
                .builder()
                .appComponent(appComponent)
                .matchFrgmModule(new MatchFrgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Falls back to "1" when the fragment was created without arguments.
        mId = bundle != null ? bundle.getString(EXTRANAME_ID) : "1";
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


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

        // The adapter wraps mDatas itself, so the list only updates when getDatas edits mDatas and
        // then calls notifyDataSetChanged.
        mMatchListAdapter = new MatchListAdapter(mDatas);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mMatchListAdapter);
        mRecyclerView.setLoadingListener(this);
        // Only created here; getDatas attaches it after each page, once mKeys has been filled.
        mFloatingItemDecoration = new FloatingItemDecoration(mContext, 12 + 21, 12, R.color.color_5c, R.color.color_f4);
        mRecyclerView.setHasFixedSize(true);
        if (mPresenter != null) {
            // getMatchDay(1) always returns an empty string, so the first request carries no day.
            mPresenter.getMatchList(mId, 1, getMatchDay(1));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.fl_container})
    public void onClick(View view) {
        // Ignores a repeated tap when ClickUtil.isFastClick reports one for this view id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Tapping the container that holds the empty or failure view retries the first load.
            case R.id.fl_container:
                if (mPresenter != null) {
                    mPresenter.getMatchList(mId, 1, getMatchDay(1));
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        RequestUtil.create().disDispose();
        if (mPresenter != null) {
            // Pull-to-refresh uses load type 2, which asks for matches before the first item's day
            // and prepends them.
            mPresenter.getMatchList(mId, 2, getMatchDay(2));
        }
    }

    @Override
    public void onLoadMore() {
        RequestUtil.create().disDispose();
        if (mPresenter != null) {
            // Load more uses type 3, keyed by the last item's day, and appends the results.
            mPresenter.getMatchList(mId, 3, getMatchDay(3));
        }
    }

    /**
     * Applies a page, then scrolls by load type. For type 3 it scrolls to the item count minus the
     * page size: 25 items after appending 5 gives position 20, around the start of the new rows.
     */
    @Override
    public void getListSuccess(List<MatchListEntity.MatchListBean> data, int loadType, String matchId) {
        // A null or empty page leaves the list and the scroll position untouched.
        if (data != null && data.size() > 0) {
            getDatas(data, loadType);
            if (loadType == 1) {
                if (TextUtils.isEmpty(matchId)) {
                    //标题悬浮的高度
                    moveToPosition(0, DensityUtil.dp2px(mContext, 21 + 12));
                } else {
                    //滚动到当前的比赛名称是文字滚动到顶部
                    if (mMatchListAdapter != null && mMatchListAdapter.getDatas() != null && !TextUtils.isEmpty(matchId)) {
                        // Stays at position 0 if no item has that match id.
                        int pos = 0;
                        for (int index = 0; index < mMatchListAdapter.getDatas().size(); index++) {
                            if (TextUtils.equals(mMatchListAdapter.getDatas().get(index).getMatch_id(), matchId)) {
                                pos = index;
                                break;
                            }
                        }
                        //标题悬浮的高度
                        moveToPosition(pos, DensityUtil.dp2px(mContext, 21 + 12));
                    } else {
                        //标题悬浮的高度
                        moveToPosition(0, DensityUtil.dp2px(mContext, 21 + 12));
                    }
                }
            } else if (loadType == 2) {
                // Scrolls to position data.size(), near the boundary between the prepended and the
                // old rows, so the view does not jump to the top. For example, 5 earlier matches
                // give position 5.
                moveToPosition(data.size(), DensityUtil.dp2px(mContext, 21 + 12));
            } else if (loadType == 3) {
                //标题悬浮的高度
                moveToPosition(mMatchListAdapter.getItemCount() - data.size(), DensityUtil.dp2px(mContext, 21 + 12));
            }


        }
    }

    @Override
    public void getLoadfinish(int loadType, boolean isFinish) {
        // isFinish means there are no more pages. Types 1 and 3 then show the end line, type 2
        // shows a toast and ends the refresh, and any unfinished load just ends the refresh
        // indicator.
        if (loadType == 1 && isFinish) {
            mRecyclerView.loadEndLine();
        } else if (loadType == 2 && isFinish) {
            ToastUtil.create().showToast(getActivity().getResources().getString(R.string.not_more_data));
            mRecyclerView.refreshEndComplete();
        } else if (loadType == 3 && isFinish) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }

    @Override
    public void showLoading() {
        // The loading animation only covers an empty list, so a reload with content on screen does
        // not blank it.
        if (mDatas == null || mDatas.size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }

    }

    @Override
    public void loadState(int loadTyoe) {
        // Existing content always wins: the placeholder is cleared and the grey background set,
        // whatever loadTyoe is.
        if (mDatas != null && mDatas.size() != 0) {
            ViewUtil.create().setView(mFlContainer);
            rootView.setBackgroundResource(R.color.color_f4);
        } else {
            rootView.setBackgroundColor(Color.WHITE);
            // With nothing shown, type 2 shows the no-match view. Types 0 and 1 show the same view
            // when the network is up, and the network error view (setView with 1) when it is down.
            // Any other type clears the placeholder.
            if (loadTyoe == 2) {
                //没有数据
                ViewUtil.create().setView(getActivity(), mFlContainer, R.drawable.icon_not_match, "尊敬的用户，当前暂无比赛");
            } else if (loadTyoe == 0 || loadTyoe == 1) {
                if (NetworkUtil.checkNetworkState(mContext)) {
                    ViewUtil.create().setView(getActivity(), mFlContainer, R.drawable.icon_not_match, "尊敬的用户，当前暂无比赛");
                } else {
                    ViewUtil.create().setView(getActivity(), mFlContainer, 1);
                }
            } else {
                //正常
                ViewUtil.create().setView(mFlContainer);
                rootView.setBackgroundResource(R.color.color_f4);
            }
        }
    }

    @Override
    public void refreshList(List<RefreshMatchDataListEntity.MatchsBean> dataList) {
        // Live updates for the listed matches go to the adapter; a null or empty result is
        // ignored.
        if (dataList != null && dataList.size() > 0) {
            mMatchListAdapter.refreshList(dataList);
        }
    }

    /**
     * Runs for every non-empty page. It merges the page into mDatas by load type, rebuilds
     * matchIdsList and mKeys from the whole list, reattaches the decoration and restarts the
     * refresh timer.
     */
    private void getDatas(List<MatchListEntity.MatchListBean> data, int loadType) {
        // The timer is stopped and the id list emptied first; they are only restarted at the end
        // if some match still qualifies, so a null page leaves refreshing off.
        mHandler.removeCallbacks(refreshMatchList);
        matchIdsList.clear();
        if (data != null) {
            if (loadType == 1) {
                //刷新
                mDatas.clear();
                mDatas.addAll(data);
            } else if (loadType == 2) {
                //加载更早的
                mDatas.addAll(0, data);
            } else if (loadType == 3) {
                //加载更晚的
                mDatas.addAll(data);
            }

            //保存当前所有需要刷新的比赛
            for (int index = 0; index < mDatas.size(); index++) {
                // Only these status ids are collected for the periodic refresh; every other status
                // is left out.
                switch (mDatas.get(index).getStatus_id()) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "7":
                    case "10":
                        matchIdsList.add(mDatas.get(index).getMatch_id());
                        break;
                    default:
                        break;
                }
            }

            //获取标头
            mKeys.clear();
            // For example, titles [A, A, B] give mKeys {1: A, 3: B}. A title that shows up again
            // later is not added a second time, because containsValue checks all stored titles.
            for (int index = 0; index < mDatas.size(); index++) {
                if (mDatas.get(index) != null) {
                    String key = mDatas.get(index).getShowTitle();
                    if (!mKeys.containsValue(key)) {
                        mKeys.put(index + 1, key);
                    }
                }
            }
            // Removed before being added, so the decoration is never attached twice as pages
            // arrive.
            mRecyclerView.removeItemDecoration(mFloatingItemDecoration);
            mFloatingItemDecoration.setKeys(mKeys);
            mRecyclerView.addItemDecoration(mFloatingItemDecoration);
            mMatchListAdapter.notifyDataSetChanged();
        }

        // The timer restarts only when some match qualified, and it first fires after 60 seconds.
        if (matchIdsList.size() > 0) {
            mHandler.removeCallbacks(refreshMatchList);
            mHandler.postDelayed(refreshMatchList, 60 * 1000);
        }
    }

    /**
     * 滚动RecyclerView到指定位置，标头所在位置不留偏移
     */
    private void moveToPosition(int n, int height) {
        // n is matched against mKeys' positions, so a row that starts a title group gets offset 0.
        // stopScroll halts any fling first so it does not carry the list away from the target.
        if (mKeys.containsKey(n)) {
            height = 0;
            mRecyclerView.stopScroll();
            mRecyclerView.scrollToPosition(n);
            mLinearLayoutManager.scrollToPositionWithOffset(n, height);
        } else {
            mRecyclerView.stopScroll();
            mRecyclerView.scrollToPosition(n);
            mLinearLayoutManager.scrollToPositionWithOffset(n, height);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestUtil.create().disDispose();
    }

    /**
     * Returns the day sent with a request. It is empty for type 1, for an adapter that has not
     * been created and for an empty list. Type 2 uses the first item's match_time and type 3 the
     * last item's, each passed through DateUtil.getMatchTime.
     */
    private String getMatchDay(int loadType) {
        String matchDay = "";
        if (mMatchListAdapter == null) {
            return matchDay;
        }
        List<MatchListEntity.MatchListBean> data = mMatchListAdapter.getDatas();
        if (data == null || data.size() == 0) {
            return matchDay;
        }

        String matchTime = "";
        if (loadType == 2) {
            matchTime = data.get(0).getMatch_time();
        } else if (loadType == 3) {
            matchTime = data.get(data.size() - 1).getMatch_time();

        } else {
            return matchDay;
        }

        matchDay = DateUtil.getMatchTime(matchTime);
        return matchDay;

    }

    /**
     * Match ids sent to the presenter every minute; getDatas rebuilds it and the runnable reads
     * it.
     */
    private ArrayList<String> matchIdsList = new ArrayList<>();

    @Override
    protected void onVisible() {
        super.onVisible();
        // Resumes the timer when the fragment becomes visible again, but only if some match
        // qualifies.
        if (matchIdsList.size() > 0) {
            mHandler.removeCallbacks(refreshMatchList);
            mHandler.postDelayed(refreshMatchList, 60 * 1000);
        }
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        // Stops refreshing while the fragment is hidden; the pending tick is discarded.
        mHandler.removeCallbacks(refreshMatchList);
    }

    /**
     * Each tick sends matchIdsList to the presenter and schedules the next tick 60 seconds later.
     * If mPresenter is null, the tick does nothing and does not reschedule, so the timer stops.
     */
    private Runnable refreshMatchList = new Runnable() {
        @Override
        public void run() {
            if (mPresenter != null) {
                mPresenter.refreshMatchList(matchIdsList);
                mHandler.removeCallbacks(refreshMatchList);
                mHandler.postDelayed(refreshMatchList, 60 * 1000);
            }
        }
    };
}
