/*
 * Shows one ranking list, chosen by the rank type given to newInstance, in a recycler view that
 * pages through results from the server. A refresh or a tap on the container frame loads page 1,
 * and load-more loads mPage. The request callback then replaces or appends the adapter rows, moves
 * mPage on, ends the recycler's refresh or load state, and sets the placeholder shown in the frame
 * while the list is empty. Follow events from the event bus update one row's follow status, and a
 * re-login event resets every row's status to "0".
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

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusListEntity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OctopusRankingDayFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private OctopusFollowAdapter mOctopusFollowAdapter;
    private static final String TYPE = "type";
    private int mRankType;
    /**
     * Page 1 always comes from a refresh, so the next load-more page starts at 2. It is reset to 2
     * on each successful refresh and raised by one on each successful append. A failed or empty
     * load leaves it unchanged, so the next load-more asks for the same page again.
     */
    private int mPage = 2;

    /**
     * The rank type goes into the arguments bundle, so it is restored with the fragment and read
     * back in onCreate.
     */
    public static OctopusRankingDayFragment newInstance(int rank) {
        OctopusRankingDayFragment fragment = new OctopusRankingDayFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, rank);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the rank type falls back to 0.
        mRankType = arguments != null ? arguments.getInt(TYPE) : 0;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_octopus_ranking, container, false);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mOctopusFollowAdapter = new OctopusFollowAdapter(true, 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mOctopusFollowAdapter);
        getFollowDatas(1, true);
        // The rank type is passed to setNetExtr as a string, so rank 3 becomes "3".
        Map<String, String> map = new HashMap<>();
        map.put("rank_type", mRankType + "");
        setNetExtr(map);
    }

    @OnClick(R.id.fl_container)
    public void OnClick(View view) {
        // Repeated fast taps on the same view id are dropped before the switch runs.
        if (ClickUtil.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.fl_container:
                // Tapping the container frame reloads from page 1, just as pulling to refresh
                // does.
                onRefresh();
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onRefresh() {
        getFollowDatas(1, true);
    }

    @Override
    public void onLoadMore() {
        getFollowDatas(mPage, false);
    }

    /**
     * Only a load-more that returned no rows shows the end line. Every refresh, and any load-more
     * that failed or returned rows, calls refreshEndComplete instead. The method returns early
     * once the binding has nulled mRecyclerView, because the callback can arrive after the view is
     * gone.
     */
    public void loadFinish(boolean isRefresh, boolean isEnd) {
        if (null == mRecyclerView) {
            return;
        }
        if (!isRefresh && isEnd) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }

    public void showLoading() {
        // The loading animation is shown only while the adapter has no rows, so later page loads
        // never cover a list that is already visible.
        if (null == mOctopusFollowAdapter.getDatas() || mOctopusFollowAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    /**
     * 设置状态 1：没网 2：暂无关注 3:已关注
     */
    public void loadState(int type) {
        // With an empty list, types 0, 1 and 2 each pass that same number to ViewUtil.setView, and
        // any other type, such as 3, clears the frame. Once rows exist, the frame is cleared
        // whatever the type.
        if (null == mOctopusFollowAdapter.getDatas() || mOctopusFollowAdapter.getDatas().size() == 0) {
            if (type == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (type == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (type == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    /**
     * isRefresh is captured by the callback and decides whether the result replaces the rows or is
     * appended to them.
     */
    private void getFollowDatas(int page, final boolean isRefresh) {
        showLoading();
        RequestManager.create().getRankList(mRankType, page, new BaseDataCallBack<OctopusListEntity>() {
            @Override
            public void getData(BaseEntity<OctopusListEntity> mBaseEntity) {
                // A success needs a non-null response with code 0 and non-null data. Anything else
                // ends the loading state and requests state 1, leaving the rows and mPage
                // untouched.
                if (null != mBaseEntity && 0 == mBaseEntity.getCode() && null != mBaseEntity.getData()) {
                    OctopusListEntity data = mBaseEntity.getData();
                    data.isIs_more();
                    List<OctopusFollowEntity> list = data.getList();
                    // When rows arrive, loadState(3) clears the frame. A refresh then replaces the
                    // data and resets mPage to 2, while a load-more appends and increments it. For
                    // example, after loading pages 1, 2 and 3, mPage is 4.
                    if (null != list && list.size() > 0) {
                        loadFinish(isRefresh, false);
                        loadState(3);
                        if (isRefresh) {
                            mPage = 2;
                            mOctopusFollowAdapter.setData(list);
                        } else {
                            mPage++;
                            mOctopusFollowAdapter.addData(list);
                        }
                    } else {
                        // A null or empty list marks the end of paging for a load-more, while a
                        // refresh just completes. State 2 appears only if the adapter already had
                        // no rows.
                        loadFinish(isRefresh, true);
                        loadState(2);
                    }
                } else {
                    loadFinish(isRefresh, false);
                    loadState(1);
                }
            }
        });
    }

    /**
     * Finds the row whose id matches the event id, copies the event's follow status into it and
     * redraws the list. If no row matches, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        if (null == event || null == mOctopusFollowAdapter || null == mOctopusFollowAdapter.getDatas())
            return;
        for (int i = 0; i < mOctopusFollowAdapter.getDatas().size(); i++) {
            String attId = mOctopusFollowAdapter.getDatas().get(i).getId();
            // A row with an empty id is matched by its media id instead.
            if (TextUtils.isEmpty(attId)) {
                attId = mOctopusFollowAdapter.getDatas().get(i).getMedia_id();
            }
            if (TextUtils.equals(event.getId(), attId)) {
                mOctopusFollowAdapter.getDatas().get(i).setAt(event.getAt());
                mOctopusFollowAdapter.notifyDataSetChanged();
                // The loop stops at the first match, so a later row with the same id keeps its old
                // status.
                return;
            }
        }
    }

    /**
     * On a re-login event from the base class, every row's follow status is set to "0" and the
     * list is redrawn.
     */
    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        if (null == mOctopusFollowAdapter || null == mOctopusFollowAdapter.getDatas())
            return;
        for (int i = 0; i < mOctopusFollowAdapter.getDatas().size(); i++) {
            mOctopusFollowAdapter.getDatas().get(i).setAt("0");
        }
        mOctopusFollowAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
