/*
 * Shows a paged news list for one match, whose id comes from the fragment arguments. On first
 * visibility it builds the adapter and requests page 1. Scroll-triggered loads request the page
 * held in page, and tapping the container requests page 1. Every reply passes through getDatas,
 * which ends the list's loading state via loadFinish and updates the placeholder in mFlContainer
 * via loadState.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchNewsEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusCenterAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchNewsFragment extends BaseManagerFragment implements LRecyclerView.LoadingListener {

    @BindView(R.id.recycle_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private OctopusCenterAdapter octopusCenterAdapter;
    private String matchId;
    private static final String MATCH_ID = "match_id";
    /**
     * Next page to request. It starts at 1 and grows by one after each reply that has at least one
     * item, so it is 2 after a non-empty first load.
     */
    private int page = 1;

    public static MatchNewsFragment newInstance(String matchId) {
        MatchNewsFragment fragment = new MatchNewsFragment();
        Bundle args = new Bundle();
        args.putString(MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the id falls back to "1"; a bundle without the key yields null.
        matchId = args != null ? args.getString(MATCH_ID) : "1";
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_news, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Map<String, String> extras = new HashMap<>();
        extras.put(MATCH_ID, matchId);
        setNetExtr(extras);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The adapter must exist before getDatas runs, because showLoading and loadState read its
        // list without a null check.
        octopusCenterAdapter = new OctopusCenterAdapter(2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(octopusCenterAdapter);
        getDatas(1, false);
    }

    @OnClick({R.id.fl_container})
    public void OnClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {

        } else {
            switch (view.getId()) {
                case R.id.fl_container:
                    // This asks for page 1 without resetting page, so a non-empty reply is
                    // appended to the current items and page still advances.
                    getDatas(1, false);
                    break;
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void onLoadMore() {
        getDatas(page, false);
    }

    /**
     * loadType reaches loadFinish as isLoadMore, and each caller here passes false. A null body, a
     * non-zero code or null data ends with state 1. A non-empty news list gives state 3, advances
     * page and appends the items. An empty or null list marks the end and gives state 2.
     */
    private void getDatas(int pagea, boolean loadType) {
        showLoading();
        RequestManager.create().getMatchNews(matchId, pagea, new BaseDataCallBack<MatchNewsEntity>() {
            @Override
            public void getData(BaseEntity<MatchNewsEntity> be) {
                if (be == null || be.getCode() != 0 || be.getData() == null) {
                    loadFinish(loadType, false);
                    loadState(1);
                } else {
                    List<VideoEntity> datas = be.getData().getNews();
                    if (datas != null && datas.size() > 0) {
                        loadFinish(loadType, false);
                        // loadState runs before addData, so the adapter may still be empty here,
                        // but type 3 reaches the single-argument setView in both branches.
                        loadState(3);
                        page++;
                        if (octopusCenterAdapter != null) {
                            octopusCenterAdapter.addData(datas);
                        }
                    } else {
                        //end
                        loadFinish(loadType, true);
                        loadState(2);
                    }
                }
            }
        });
    }

    public void showLoading() {
        // The animation shows only while the list is empty, so later pages load without covering
        // the items already visible.
        if ((octopusCenterAdapter.getDatas() == null || octopusCenterAdapter.getDatas().size() == 0)) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    public void loadFinish(boolean isLoadMore, boolean isEnd) {
        // The view binding nulls mRecyclerView on unbind, so a reply that arrives after that stops
        // here.
        if (mRecyclerView == null) {
            return;
        }
        // Only isLoadMore false with isEnd true draws the end line; isLoadMore true with isEnd
        // true still calls loadMoreComplete.
        if (!isLoadMore && isEnd) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.loadMoreComplete();
        }
    }

    public void loadState(int type) {
        // Types 0, 1 and 2 go to the three-argument setView only while the adapter is empty. Any
        // other type, or a list with items, calls the single-argument setView.
        if ((octopusCenterAdapter.getDatas() == null || octopusCenterAdapter.getDatas().size() == 0)) {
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
}
