/*
 * Shows a three-column grid of the current user's videos and chooses the request by the type
 * argument: 1 loads the user's own list, 2 the liked list, and any other value sends nothing.
 * Arguments written by newInstance are read back in onViewCreated. initData builds the adapter
 * and, when Preferences.isAnony() is true, requests the first page; otherwise it shows only
 * tvLogin. loadData, getVideoListSuccess and loadState share mPage and the adapter: each response
 * replaces or appends items, rolls the page back on failure, then updates the state overlay in
 * flContainer. onVisible and a matching UserfrgmRefreshEvent restart from page 1.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.UserfrgmRefreshEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 个人主页我发布的和我喜欢的页面
 */

public class UserWorksFragment extends BaseManagerFragment {

    private static final String EXTRA_NAME_IS_SHOW_BACK_ICON = "is_show_back_icon";

    /**
     * Bundle keys for the request type and for the fragment's position, which refreshData compares
     * against the event's selected position.
     */
    private final static String TYPE = "type";

    private final static String POSITION = "position";

    @BindView(R.id.recy_myworks)
    XRecyclerView recyMyworks;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.nsview)
    NestedScrollView nsview;

    @BindView(R.id.sr_search)
    SmartRefreshLayout srSearch;

    private VideoListAdapter mAdapter;

    /**
     * Page number sent with each request; starts at 1, goes up by one for each load-more, and goes
     * back down when that load fails or returns no response.
     */
    private int mPage=1;

    /**
     * A value of 1 or 2 selects the request in loadData; it is set from the arguments in
     * onViewCreated.
     */
    private int mType;

    /**
     * Filters UserfrgmRefreshEvent so that only the fragment whose position matches reloads.
     */
    private int mPosition;

    /**
     * Stores the three values in the argument bundle so they survive recreation of the fragment;
     * type and position are read back in onViewCreated.
     */
    public static UserWorksFragment newInstance(Boolean isShowBackIcon, int type,int position) {
        UserWorksFragment fragment = new UserWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_NAME_IS_SHOW_BACK_ICON, isShowBackIcon);
        bundle.putInt(TYPE,type);
        bundle.putInt(POSITION,position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_userworks, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new VideoListAdapter(mType);
        recyMyworks.setLayoutManager(new GridLayoutManager(mContext,3));
        recyMyworks.setAdapter(mAdapter);
        // Opens UserVideolistActivity with a copy of the adapter's current list, so later changes
        // to the adapter do not change what was passed; the clicked position is passed one lower
        // as the start index.
        mAdapter.setRecyclerItemClickListner((view, position) -> {
            ArrayList<VideoListEntity> list = new ArrayList<>(mAdapter.getDatas());
            UserInfoEntity userInfoEntity=new UserInfoEntity();
            userInfoEntity.setUid(Preferences.getUserUid());
            userInfoEntity.setUsername(Preferences.getUserInfo().getUsername());
            UserVideolistActivity.start(mContext, false, list, mType, position-1);
        });

        // Only this branch loads data: pull-to-refresh stays off, and paging happens through
        // load-more, which fetches the next page and stops nested scrolling of nsview.
        if(Preferences.isAnony()){
            recyMyworks.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            recyMyworks.setHasFixedSize(false);
            srSearch.setEnableRefresh(false);
            srSearch.setEnableLoadMore(true);
            srSearch.setOnLoadMoreListener(refreshLayout -> {
                loadData(true);
                nsview.stopNestedScroll(0);
            });
            // First page request; isLoadMore is false, so the response replaces the adapter data.
            loadData(false);
        }else {
            srSearch.setEnableRefresh(false);
            srSearch.setEnableLoadMore(false);
            recyMyworks.setVisibility(View.GONE);
            flContainer.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With isLoadMore the page is raised before the request, so the response handler has to undo
     * it on failure; for example, mPage 2 becomes 3 and page 3 is requested.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            mPage = mPage + 1;
        }
        if (mType==1) {
            RequestUtil.create().getUserVideoList(mPage, "", votity -> getVideoListSuccess(isLoadMore, votity));
        }else if (mType==2){
            RequestUtil.create().getUserVideoLike(mPage, votity -> getVideoListSuccess(isLoadMore, votity));
        }
    }


    private void getVideoListSuccess(boolean isLoadMore, BaseEntity<List<VideoListEntity>> votity) {
        // unbind sets the view fields to null, so a response that arrives after the view is gone
        // returns here without touching the UI.
        if (recyMyworks==null) {
            return;
        }
        if (votity != null) {
            if (votity.getCode() == 0) {
                recyMyworks.refreshEndComplete();
                // A non-empty page is appended on load-more and replaces the list otherwise;
                // loadState(4) then clears the overlay because the adapter now has items.
                if (votity.getData() != null && votity.getData().size() > 0) {
                    if (isLoadMore) {
                        mAdapter.addData(votity.getData());
                    } else {
                        mAdapter.setData(votity.getData());
                    }
                    loadState(4);
                } else {
                    // An empty page on load-more keeps the raised mPage and the existing items; on
                    // a first load the list is emptied so the overlay shows state 2.
                    if (isLoadMore) {
                        loadState(2);
                    } else {
                        mAdapter.setData(new ArrayList<>());
                        loadState(2);
                    }
                }
            } else {
                // A non-zero code undoes the page increase, for example 3 back to 2, so the next
                // load-more asks for the same page again; the server message is shown as a toast.
                if (isLoadMore) {
                    mPage--;
                }
                loadState(2);
                recyMyworks.loadEndLine("暂时没有更多了");
                ToastUtil.create().showToast(votity.getMessage());
            }
        } else {
            // A null response is handled like a failure but without a toast: load-more rolls the
            // page back, and a first load empties the list.
            if (isLoadMore) {
                mPage--;
                recyMyworks.loadEndLine("暂时没有更多了");
            } else {
                mAdapter.setData(new ArrayList<>());
                recyMyworks.refreshEndComplete();
            }
            loadState(2);
        }
        // Ends the refresh layout's load-more indicator only while it is running, which is the
        // case for responses to the load-more listener.
        if (srSearch.isLoading()){
            srSearch.finishLoadMore();
        }

    }

    /**
     * Items in the adapter take precedence over the requested state and clear the overlay. Only an
     * empty adapter shows state 2 or 1, and other values such as 4 also clear it. For example,
     * loadState(2) after a failed load-more on a filled list still clears the overlay.
     */
    private void loadState(int state) {
        if (mAdapter != null && mAdapter.getDatas() != null && mAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(flContainer);
        } else {
            if (state == 2) {
                ViewUtil.create().setView(mContext, flContainer, 2);
            } else if (state == 1) {
                ViewUtil.create().setView(mContext, flContainer, 1);
            } else {
                ViewUtil.create().setView(flContainer);
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads type and position; with no arguments both keep their default of 0, and for that
        // type loadData sends no request.
        Bundle data = getArguments();
        if (data != null) {
            mType=data.getInt(TYPE);
            mPosition=data.getInt(POSITION);
        }

    }


    /**
     * Each time the fragment becomes visible, the list restarts from page 1 and load-more is
     * enabled again, so returning to the tab reloads instead of keeping an old page count.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if(Preferences.isAnony()){ //登录状态
            srSearch.setEnableLoadMore(true);
            mPage=1;
            loadData(false);
            recyMyworks.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        }else {
            srSearch.setEnableLoadMore(false);
            srSearch.setEnableRefresh(false);
            recyMyworks.setVisibility(View.GONE);
            flContainer.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread as the event bus delivers it. Events for another position are
     * ignored, and the reload happens only when isAnony() is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(UserfrgmRefreshEvent refreshData) {
        if(mPosition!=refreshData.getSelectPosition()){
            return;
        }
        if(Preferences.isAnony()){
            mPage=1;
            loadData(false);
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


}
