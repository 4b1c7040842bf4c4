/*
 * Shows a team's match schedule as a list extended by year pages through the injected presenter.
 * onFirstVisible and the refresh button request the initial page with an empty year. Pulling down
 * requests the page for mLastYear, and loading more requests the page for mNextYear, with loadtype
 * 0, 1 or 2 passed along. onMatchSuccess updates the year cursors and rebuilds a
 * position-to-month-title map for the floating item decoration. It then hands the rows to the
 * adapter and, for type 0 or 1, scrolls to a chosen row. Follow-state changes arrive through an
 * EventBus subscription and are patched into the adapter's rows.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.MatchEvent;
import com.dravitro.cufa.di.component.DaggerFavoriteFgMatchComponent;
import com.dravitro.cufa.di.module.FavoriteFgMatchModule;
import com.dravitro.cufa.mvp.contract.FavoriteFgMatchContract;
import com.dravitro.cufa.mvp.model.entity.FavoriteMatchEntity;
import com.dravitro.cufa.mvp.presenter.FavoriteFgMatchPresenter;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteMatchAdapter;
import com.dravitro.cufa.util.AnimaUtil;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛程
 */
public class FavoriteMatchFragment extends BaseManagerFragment<FavoriteFgMatchPresenter> implements FavoriteFgMatchContract.View, XRecyclerView.LoadingListener {
    private static final String EXTRANAME_ID = "id";
    private static final String IS_PUTDOWN = "is_putdown";


    private String id;
    /**
     * These are year cursors taken from responses: mLastYear is sent on pull-down and mNextYear on
     * load more. Both stay null until a type 0 response sets them.
     */
    private String mLastYear, mNextYear;

    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.rl_refresh)
    RelativeLayout mrLRefresh;
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    private FavoriteMatchAdapter favoriteMatchAdapter;

    private boolean isFirstLoad = true, isPutdown;

    /**
     * Maps a 1-based count of non-null rows to the month title of the first row with that title.
     * It stays null until the first response is handled.
     */
    private Map<Integer, String> keys;
    /**
     * Number of non-null rows the keys were built over, so appended rows continue numbering from
     * it.
     */
    private int keyIndex = 0;
    private FloatingItemDecoration floatingItemDecoration;
    private int loadtype;//0初始化 1往下拉 2往上拉
    private LinearLayoutManager linearLayoutManager;

    public static FavoriteMatchFragment newInstance(String id) {
        FavoriteMatchFragment fragment = new FavoriteMatchFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);

        fragment.setArguments(args);
        return fragment;
    }

    public static FavoriteMatchFragment newInstance(String id, boolean isPutdown) {
        FavoriteMatchFragment fragment = new FavoriteMatchFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        args.putBoolean(IS_PUTDOWN, isPutdown);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which fills
        // mPresenter.
        DaggerFavoriteFgMatchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .favoriteFgMatchModule(new FavoriteFgMatchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(EXTRANAME_ID);
            isPutdown = getArguments().getBoolean(IS_PUTDOWN);
        }


    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept in a field because moveToPosition scrolls through it with an offset.
        linearLayoutManager = new LinearLayoutManager(getActivity());

        recycleView.setLayoutManager(linearLayoutManager);

        favoriteMatchAdapter = new FavoriteMatchAdapter(new ArrayList<>());
        recycleView.setAdapter(favoriteMatchAdapter);


        // setCenter is applied once here; onMatchSuccess only swaps the keys.
        floatingItemDecoration = new FloatingItemDecoration(getActivity(), 33, 14, R.color.grey, R.color.color_white_FAFAFA);
        floatingItemDecoration.setCenter();

        recycleView.setHasFixedSize(true);

        Map<String, String> map = new HashMap<>();
        map.put("team_id", id);
        setNetExtr(map);

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mPresenter != null) {
            loadtype = 0;
            mPresenter.getMatch(id, "", loadtype);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        if (isPutdown) {
            recycleView.setPullRefreshEnabled(false);
        } else {
            recycleView.setPullRefreshEnabled(true);
        }
        // Loading more is enabled here and fetches the page for mNextYear.
        recycleView.setLoadingMoreEnabled(true);

        recycleView.setLoadingListener(this);
    }


    @OnClick({R.id.fl_state, R.id.rl_refresh})
    public void OnClick(View view) {
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.fl_state:
                    // The state frame re-arms the loading animation and reloads as a pull-down,
                    // while the refresh button restarts from the initial page.
                    isFirstLoad = true;
                    onRefresh();
                    break;
                case R.id.rl_refresh:
                    if (mPresenter != null) {
                        loadtype = 0;
                        mPresenter.getMatch(id, "", loadtype);
                    }
                    break;
            }
        }

    }

    @Override
    public void onRefresh() {

        // Pull-down sends mLastYear with type 1.
        loadtype = 1;
        mPresenter.getMatch(id, mLastYear, loadtype);

    }

    @Override
    public void onLoadMore() {
        loadtype = 2;
        mPresenter.getMatch(id, mNextYear, loadtype);
    }

    @Override
    public void onRefreshComplete(boolean isNodata) {
        if (recycleView != null) {
            if (isNodata) {
                recycleView.loadEndLine();
            } else {
                recycleView.refreshEndComplete();
            }
        }

    }

    @Override
    public void onMatchSuccess(FavoriteMatchEntity favoriteMatchEntity, int code) {

        // code uses the loadtype values: 0 resets keys and both cursors, 1 counts the prepended
        // rows from zero, then adds the earlier count, and updates only mLastYear, 2 updates only
        // mNextYear.
        if (favoriteMatchEntity != null) {

            /**
             * 创建键
             */
            int prevKeyIndex = keyIndex;
            // prevKeyIndex, saved just above, is the row count before this page; type 1 needs it
            // because it renumbers from zero.
            if (code == 0) {
                keys = new HashMap<>();

                keyIndex = 0;

                mNextYear = favoriteMatchEntity.getNext_year();
                mLastYear = favoriteMatchEntity.getLast_year();

            } else if (code == 1) {
                keyIndex = 0;

                mLastYear = favoriteMatchEntity.getLast_year();
            } else if (code == 2) {
                if (keys == null) {
                    keys = new HashMap<>();
                }

                mNextYear = favoriteMatchEntity.getNext_year();
            }

            // A null schedule list leaves keys, adapter and scroll as they were, although the
            // cursors above are already updated.
            List<FavoriteMatchEntity.SchedulesBean> schedulesBeans = favoriteMatchEntity.getSchedules();

            if (schedulesBeans != null) {

                if (code == 1) {

                    if (keys == null) {
                        keys = new HashMap<>();
                    }

                    // Every existing key moves down by the size of the new page, and the loop
                    // below numbers the new rows from 1. Example: with keys {1: A, 6: B} after 10
                    // rows, a page of 4 rows titled C, C, D, D gives {5: A, 10: B}. Then {1: C, 3:
                    // D} are added, and keyIndex ends at 4 + 10 = 14.
                    Map<Integer, String> map = new HashMap<>();
                    for (Map.Entry<Integer, String> entry : keys.entrySet()) {
                        map.put(entry.getKey() + schedulesBeans.size(), entry.getValue());
                    }
                    keys = map;
                }


                for (int i = 0; i < schedulesBeans.size(); i++) {

                    FavoriteMatchEntity.SchedulesBean schedulesBean = schedulesBeans.get(i);

                    if (schedulesBean != null) {
                        // keyIndex counts every non-null row, so a key is the position of the
                        // first row with a title not yet in keys. A title already present keeps
                        // its existing key. For type 2, numbering continues from the old count, so
                        // after 14 rows the next row is 15.
                        keyIndex++;
                        String title = DateUtil.unixToYM(schedulesBean.getMatch_time());

                        if (!keys.containsValue(title)) {
                            keys.put(keyIndex, title);
                        }

                    }

                }


                if (code == 1) {
                    keyIndex += prevKeyIndex;
                }

                // Removing before adding keeps the decoration attached once, now with the new
                // keys.
                recycleView.removeItemDecoration(floatingItemDecoration);
                floatingItemDecoration.setKeys(keys);
                recycleView.addItemDecoration(floatingItemDecoration);


                favoriteMatchAdapter.setData(schedulesBeans, code);

                if (code == 0) {

                    // A near_match of 0 or past the last index scrolls to 0; otherwise the list
                    // scrolls to near_match + 1. With 20 rows, near_match 5 goes to position 6,
                    // and near_match 20 falls back to 0.
                    if (favoriteMatchEntity.getNear_match() == 0 || favoriteMatchEntity.getNear_match() > favoriteMatchEntity.getSchedules().size() - 1) {

                        moveToPosition(0, DensityUtil.dp2px(getActivity(), 33));
                    } else {
                        moveToPosition(favoriteMatchEntity.getNear_match() + 1, DensityUtil.dp2px(getActivity(), 33));

                    }

                } else if (code == 1) {

                    // After a pull-down the target is the page size, for example position 4 for a
                    // 4-row page. Both scrolls use a 33dp offset converted to pixels.
                    moveToPosition(favoriteMatchEntity.getSchedules().size(), DensityUtil.dp2px(getActivity(), 33));
                }
            }
        }

    }

    @Override
    public void refresh(int state) {
        // The refresh icon spins for state 1 and stops for state 0. Other values, or a null
        // presenter, change nothing.
        if (mPresenter != null) {
            if (state == 1) {//开始刷新
                mIvRefresh.startAnimation(AnimaUtil.startAnimation(getActivity()));
            } else if (state == 0) {//结束刷新
                mIvRefresh.clearAnimation();
            }
        }

    }

    //滚动到指定项，分组标题项不留偏移
    private void moveToPosition(int n, int space) {
        // keys is non-null here, because the only callers are in onMatchSuccess after keys has
        // been set.
        boolean isHot = false;
        if (keys.containsKey(n)) {
            isHot = true;
        }
        int spaceNum = isHot ? 0 : space;

        // Stopping any running scroll first keeps a fling from moving the list away from the
        // target.
        recycleView.stopScroll();
        recycleView.scrollToPosition(n);
        // Places row n spaceNum pixels below the top edge of the list.
        linearLayoutManager.scrollToPositionWithOffset(n, spaceNum);

    }

    @Override
    public void onloadStart() {

        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;

        }
    }

    @Override
    public void onLoadEnd(int code) {
        // As in the info list, the code-specific state view shows only while the adapter is empty;
        // otherwise the frame gets the plain setView call.
        if (favoriteMatchAdapter.getItemCount() == 0) {
            switch (code) {
                case 4:

                    ViewUtil.create().setView(flState);

                    break;
                case 2:

                    ViewUtil.create().setView(getActivity(), flState, 2);

                    break;
                case 0:

                    ViewUtil.create().setView(getActivity(), flState, 0);

                    break;
                case 1:

                    ViewUtil.create().setView(getActivity(), flState, 1);

                    break;
                default:
                    ViewUtil.create().setView(flState);
                    break;
            }
        } else {
            ViewUtil.create().setView(flState);
        }

    }

    /**
     * 当 View 被销毁的时候调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestUtil.create().disDispose();

    }

    /**
     * Handled on the main thread. The first row whose match_id equals the event's takes its
     * is_follow, and the whole list is redrawn. TextUtils.equals also matches two null ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matchEvent(MatchEvent matchEvent) {

        if (mPresenter != null && matchEvent != null) {
            if (favoriteMatchAdapter != null && favoriteMatchAdapter.getDatas() != null) {
                for (int i = 0; i < favoriteMatchAdapter.getDatas().size(); i++) {
                    if (TextUtils.equals(matchEvent.getMatch_id(), favoriteMatchAdapter.getDatas().get(i).getMatch_id())) {
                        favoriteMatchAdapter.getDatas().get(i).setIs_follow(matchEvent.getIs_follow());
                        favoriteMatchAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }


    }
}
