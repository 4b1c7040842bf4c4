/*
 * Shows one page of search results, whose kind is fixed by the "position" argument. Position 1
 * shows the uploader and video lists together, 2 shows only the two-column video grid, and 3 shows
 * only the uploader list. A HomeSearvhVoidListEvent stores the search text, resets paging to page
 * 1 and asks the presenter for a fresh result; pulling up asks for the next page with isFresh
 * false. The presenter answers through getSearchVideoListSuccess, which replaces or appends
 * adapter data, toggles header and list visibility, and calls loadState. loadState decides from
 * both adapters' counts what ViewUtil puts in mFlContainer.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.HomeSearvhVoidListEvent;
import com.dravitro.cufa.di.component.DaggerSearchvideoListComponent;
import com.dravitro.cufa.mvp.contract.SearchvideoListContract;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.presenter.SearchvideoListPresenter;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoSearchSuccessContentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoSearchUpAdapter;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class SearchvideoListFragment extends BaseManagerFragment<SearchvideoListPresenter> implements SearchvideoListContract.View {


    @BindView(R.id.tv_search_user)
    TextView mTvSearchUser;
    @BindView(R.id.tv_search_video)
    TextView mTvSearchVideo;
    @BindView(R.id.recycle_video_view)
    RecyclerView recycleVideoView;
    @BindView(R.id.recycle_user_view)
    RecyclerView mRecycleUserView;
    @BindView(R.id.sr_search)
    SmartRefreshLayout msrSearch;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.nsv_Scroll)
    NestedScrollView nsvScroll;
    private HomeVideoSearchUpAdapter homeVideoSearchUpAdapter;
    private HomeVideoSearchSuccessContentAdapter mSearchListAdapter;
    /**
     * Last search text from the event; load-more reuses it so later pages query the same text.
     */
    private String searchContent;
    /**
     * Page number sent to the presenter: 1 after each new search, and incremented before each
     * load-more request.
     */
    private int mPage = 1;
    /**
     * Result kind read from the arguments; only values 1, 2 and 3 have a branch in
     * getSearchVideoListSuccess, so any other value changes no list unless the entity is null.
     */
    private int position;

    /**
     * The only path that stores "position"; onCreate reads it back from getArguments, so the
     * fragment must be created here.
     */
    public static SearchvideoListFragment newInstance(int position) {
        SearchvideoListFragment fragment = new SearchvideoListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchvideoListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_searchvideo_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        homeVideoSearchUpAdapter = new HomeVideoSearchUpAdapter();
        // Only position 1 gives the uploader adapter type 2; other positions keep its default
        // type.
        if (position == 1) {
            homeVideoSearchUpAdapter.setType(2);
        }
        mRecycleUserView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleUserView.setAdapter(homeVideoSearchUpAdapter);
        mSearchListAdapter = new HomeVideoSearchSuccessContentAdapter();
        recycleVideoView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recycleVideoView.setAdapter(mSearchListAdapter);
        recycleVideoView.setHasFixedSize(false);
        mRecycleUserView.setHasFixedSize(false);
        msrSearch.setEnableRefresh(false);
        msrSearch.setEnableLoadMore(true);
        // Refresh is off and only load-more is on, so each pull fetches the page after mPage. E.g.
        // after a search (page 1), the first pull requests page 2 with isFresh false, and its
        // results are appended.
        msrSearch.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            if (mPresenter != null) {
                mPresenter.getSearchSuccess(searchContent, position, mPage, false);
            }
            nsvScroll.stopNestedScroll(0);
        });
    }

    /**
     * A new search always restarts from page 1 and, through the isFresh path, replaces rather than
     * appends the adapters' data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeSearvhVoidListEvent(HomeSearvhVoidListEvent event) {
        searchContent = event.getSearchContent();
        mPage = 1;
        if (mPresenter != null) {
            mPresenter.getSearchSuccess(searchContent, position, mPage, true);
        }
    }

    @Override
    public void getSearchVideoListSuccess(HomeSearchListEntity entity, boolean isFresh) {
        if (entity != null) {
            if (position == 1) {
                // For position 1, the uploader list is set only on a fresh search; load-more pages
                // leave it untouched and only add videos.
                if (isFresh) {
                    if (entity.getUpList() != null && entity.getUpList().size() > 0) {
                        mTvSearchUser.setVisibility(View.VISIBLE);
                        mRecycleUserView.setVisibility(View.VISIBLE);
                        homeVideoSearchUpAdapter.setData(entity.getUpList());
                    } else {
                        mTvSearchUser.setVisibility(View.GONE);
                        mRecycleUserView.setVisibility(View.GONE);
                        homeVideoSearchUpAdapter.setData(new ArrayList<>());
                    }
                }
                if (entity.getVideoList() != null && entity.getVideoList().size() > 0) {
                    mTvSearchVideo.setVisibility(View.VISIBLE);
                    recycleVideoView.setVisibility(View.VISIBLE);
                    if (isFresh) {
                        mSearchListAdapter.setData(entity.getVideoList());
                    } else {
                        mSearchListAdapter.addData(entity.getVideoList());

                    }
                } else {
                    if (isFresh) {
                        mSearchListAdapter.setData(new ArrayList<>());
                        mTvSearchVideo.setVisibility(View.GONE);
                        recycleVideoView.setVisibility(View.GONE);
                    }
                }
                // Passes 2 only when both adapters hold nothing after the update, otherwise 4.
                if (homeVideoSearchUpAdapter.getItemCount() == 0 && mSearchListAdapter.getItemCount() == 0) {
                    loadState(2);
                } else {
                    loadState(4);
                }
            }
            if (position == 2) {
                mTvSearchUser.setVisibility(View.GONE);
                mTvSearchVideo.setVisibility(View.GONE);
                mRecycleUserView.setVisibility(View.GONE);
                recycleVideoView.setVisibility(View.VISIBLE);
                if (entity.getVideoList() != null && entity.getVideoList().size() > 0) {
                    if (isFresh) {
                        mSearchListAdapter.setData(entity.getVideoList());
                    } else {
                        mSearchListAdapter.addData(entity.getVideoList());
                    }
                    loadState(4);
                } else {
                    // An empty load-more page keeps the videos already shown. loadState(2) then
                    // finds the adapter non-empty and takes the single-argument ViewUtil call.
                    if (isFresh) {
                        mSearchListAdapter.setData(new ArrayList<>());
                        loadState(2);
                    } else {
                        loadState(2);
                    }
                }
            }
            if (position == 3) {
                mTvSearchVideo.setVisibility(View.GONE);
                recycleVideoView.setVisibility(View.GONE);
                mTvSearchUser.setVisibility(View.VISIBLE);
                mRecycleUserView.setVisibility(View.VISIBLE);
                // The uploader header and list are shown before the check; only an empty fresh
                // result hides the header again.
                if (entity.getUpList() != null && entity.getUpList().size() > 0) {
                    mTvSearchUser.setVisibility(View.VISIBLE);
                    if (isFresh) {
                        homeVideoSearchUpAdapter.setData(entity.getUpList());
                    } else {
                        homeVideoSearchUpAdapter.addData(entity.getUpList());
                    }
                    loadState(4);
                } else {
                    if (isFresh) {
                        mTvSearchUser.setVisibility(View.GONE);
                        homeVideoSearchUpAdapter.setData(new ArrayList<>());
                        loadState(2);
                    } else {
                        loadState(2);
                    }
                }
            }
        } else {
            // A null entity clears both adapters and hides all four views, whatever the position,
            // so loadState(2) then sees both lists empty.
            mTvSearchUser.setVisibility(View.GONE);
            mTvSearchVideo.setVisibility(View.GONE);
            recycleVideoView.setVisibility(View.GONE);
            mRecycleUserView.setVisibility(View.GONE);
            homeVideoSearchUpAdapter.setData(new ArrayList<>());
            mSearchListAdapter.setData(new ArrayList<>());
            loadState(2);
        }
        if (msrSearch.isLoading()) {
            msrSearch.finishLoadMore();
        }
    }

    @Override
    public void loadState(int state) {
        if (homeVideoSearchUpAdapter.getItemCount() == 0 && mSearchListAdapter.getItemCount() == 0) {
            if (state == 2) {
                ViewUtil.create().setView(getContext(), mFlContainer, 2);
            } else if (state == 1) {
                ViewUtil.create().setView(getContext(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
             ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }

    @Override
    public void setData(@Nullable @org.jetbrains.annotations.Nullable Object data) {

    }

    @Override
    public void onLoadStart() {

    }
}
