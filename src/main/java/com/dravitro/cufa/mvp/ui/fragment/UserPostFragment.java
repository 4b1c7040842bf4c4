/*
 * Shows either a paged list of posts or a login prompt, depending on Preferences.isAnony(). When
 * that returns true, initData and onVisible request the first page and the load-more listener
 * requests later ones. Every request goes through RequestUtil with the ids of the first and last
 * loaded post. getVideoListSuccess then updates the adapter, the placeholder in flContainer and
 * those two ids. onVisible and a matching UserfrgmRefreshEvent clear the ids and reload from the
 * start.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.ui.adapter.CommunityListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPostFragment extends BaseManagerFragment {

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
    private static final String POSITION = "position";
    private static final String EXTRA_NAME_IS_SHOW_BACK_ICON = "is_show_back_icon";

    /**
     * isShowBackIcon is unboxed by putBoolean, so passing null throws a NullPointerException.
     * position is the value refreshData compares incoming events against.
     */
    public static UserPostFragment newInstance(Boolean isShowBackIcon,int position) {
        UserPostFragment fragment = new UserPostFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_NAME_IS_SHOW_BACK_ICON, isShowBackIcon);
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CommunityListAdapter mAdapter;
    /**
     * Paging cursor: the post ids of the first and last items in the adapter, or empty when it
     * holds none. Both are recomputed after every response.
     */
    private String first_post_id = "";
    private String last_post_id = "";
    private int mPosition;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments mPosition stays 0, so refresh events for position 0 would then
            // match this fragment.
            mPosition =  arguments.getInt(POSITION);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_post, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new CommunityListAdapter(1);
        recyMyworks.setLayoutManager(new LinearLayoutManager(mContext));
        recyMyworks.setAdapter(mAdapter);
        if (Preferences.isAnony()) {
            recyMyworks.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            recyMyworks.setHasFixedSize(false);
            srSearch.setEnableRefresh(false);
            srSearch.setEnableLoadMore(true);
            // Load-more appends a page using the current cursor. Refresh is disabled here, so
            // fresh loads come only from initData, onVisible and refreshData.
            srSearch.setOnLoadMoreListener(refreshLayout -> {
                loadData(true);
                nsview.stopNestedScroll(0);
            });
            loadData(false);
        } else {
            srSearch.setEnableRefresh(false);
            srSearch.setEnableLoadMore(false);
            recyMyworks.setVisibility(View.GONE);
            flContainer.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests 10 posts bounded by the current ids. The answer arrives in a callback, and
     * isLoadMore is carried into it to choose between appending and replacing.
     */
    private void loadData(boolean isLoadMore) {
        RequestUtil.create()
                .getUserPostList(first_post_id,last_post_id,"10",
                        response -> getVideoListSuccess(isLoadMore,response));
    }

    private void getVideoListSuccess(boolean isLoadMore,BaseEntity<List<CommunityListEntity>> response) {
        // The callback may arrive after the views were unbound. In that case it does nothing and
        // leaves the cursor unchanged.
        if (recyMyworks == null) return;
        if(response != null){
            // A code of 0 counts as success. Any other code ends the list with the end-line text
            // and shows the response message.
            if(response.getCode() == 0){
                recyMyworks.refreshEndComplete();
                if(response.getData() != null && response.getData().size()>0){
                    if(isLoadMore){
                        mAdapter.addData(response.getData());
                    }else{
                        mAdapter.setData(response.getData());
                    }
                    loadState(4);
                }else{
                    // An empty page keeps the existing items on load-more. On a fresh load it
                    // clears the list so the state-2 placeholder can show.
                    if(isLoadMore){
                        loadState(2);
                    }else{
                        mAdapter.setData(new ArrayList<>());
                        loadState(2);
                    }
                }
            }else{
                loadState(2);
                recyMyworks.loadEndLine("暂时没有更多了");
                ToastUtil.create().showToast(response.getMessage());
            }
        }else{
            if(isLoadMore){
                recyMyworks.loadEndLine("暂时没有更多了");
            }else{
                mAdapter.setData(new ArrayList<>());
                recyMyworks.refreshEndComplete();
            }
            loadState(2);
        }
        // Example: after a page whose items have ids a to j, first_post_id is a and last_post_id
        // is j, and the next load-more sends both.
        List<CommunityListEntity> list = mAdapter.getDatas();
        if(list == null || list.size() == 0){
            first_post_id = "";
            last_post_id= "";
        }else{
            first_post_id = list.get(0).getPost_id();
            last_post_id = list.get(list.size()-1).getPost_id();
        }
        // Closes the load-more spinner in every branch, including failures.
        if (srSearch.isLoading()) srSearch.finishLoadMore();
    }

    /**
     * The state only matters when the adapter is empty. States 2 and 1 pass that number to
     * ViewUtil along with the context. Any other value, such as the 4 sent after a filled page,
     * takes the single-argument setView, as does every non-empty adapter.
     */
    private void loadState(int state) {
        if(mAdapter == null || mAdapter.getDatas()==null || mAdapter.getDatas().size()==0){
            if(state == 2){
                ViewUtil.create().setView(mContext, flContainer,  2);
            }else if(state == 1){
                ViewUtil.create().setView(mContext, flContainer,  1);
            }else{
                ViewUtil.create().setView(flContainer);
            }
        }else{
            ViewUtil.create().setView(flContainer);
        }

    }
    @Override
    protected void onVisible() {
        super.onVisible();
        if (Preferences.isAnony()) {
            srSearch.setEnableLoadMore(true);
            first_post_id = "";
            last_post_id = "";
            loadData(false);
            recyMyworks.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        } else {
            srSearch.setEnableRefresh(false);
            srSearch.setEnableLoadMore(false);
            recyMyworks.setVisibility(View.GONE);
            flContainer.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread by EventBus. Only a fragment whose position matches the event
     * reloads, and only when isAnony() is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(UserfrgmRefreshEvent event) {
        if (mPosition==event.getSelectPosition()){
            if (Preferences.isAnony()) {
                first_post_id = "";
                last_post_id = "";
                loadData(false);
            }
        }
    }

}
