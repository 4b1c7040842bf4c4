/*
 * Lists the dynamic feed for one id in an XRecyclerView, fetched page by page through getDynamic
 * on FavoriteFgDynamicPresenter. onCreate reads the id and the is_putdown flag from the arguments
 * bundle. initData builds the adapter and passes the id as team_id to setNetExtr, onFirstVisible
 * sends the first request, and initEvents wires pull refresh and load-more. The presenter reports
 * back through onloadStart, onDynamicSuccess, onRecentMatchData, onLoadEnd and onRefreshComplete.
 * onDynamicSuccess owns the page counter and the isMore flag that onLoadMore reads.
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

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerFavoriteFgDynamicComponent;
import com.dravitro.cufa.di.module.FavoriteFgDynamicModule;
import com.dravitro.cufa.mvp.contract.FavoriteFgDynamicContract;
import com.dravitro.cufa.mvp.model.entity.FavoriteDynamicEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecentMatchEntity;
import com.dravitro.cufa.mvp.presenter.FavoriteFgDynamicPresenter;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteDynamicAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FavoriteDynamicFragment extends BaseManagerFragment<FavoriteFgDynamicPresenter> implements FavoriteFgDynamicContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;

    private int page = 1;
    private int loadType = 1;
    private boolean isFirstLoad = true;
    /**
     * Taken from the is_more value of the last response. It is false until the first response
     * arrives, so an earlier load-more only shows the end line.
     */
    private boolean isMore;//是否加载更多
    private static final String EXTRANAME_ID = "id";
    private static final String IS_PUTDOWN = "is_putdown";
    @BindView(R.id.fl_state)
    FrameLayout flState;
    private FavoriteDynamicAdapter favoriteDynamicAdapter;
    /**
     * Turns pull refresh off in initEvents and is passed to the adapter.
     */
    private boolean isPutdown;

    private String id;


    /**
     * Stores only the id. is_putdown is absent from the bundle, so getBoolean in onCreate reads it
     * back as false.
     */
    public static FavoriteDynamicFragment newInstance(String id) {
        FavoriteDynamicFragment fragment = new FavoriteDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }
    public static FavoriteDynamicFragment newInstance(String id, boolean isPutdown) {
        FavoriteDynamicFragment fragment = new FavoriteDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID, id);
        bundle.putBoolean(IS_PUTDOWN, isPutdown);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestUtil.create().disDispose();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFavoriteFgDynamicComponent
                .builder()
                .appComponent(appComponent)
                .favoriteFgDynamicModule(new FavoriteFgDynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString yields null when no id was stored, and that null is then sent as team_id
            // and in every getDynamic call.
            id = bundle.getString(EXTRANAME_ID);
            isPutdown = bundle.getBoolean(IS_PUTDOWN);
        }

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteDynamicAdapter = new FavoriteDynamicAdapter(new ArrayList<>(), isPutdown);
        recycleView.setAdapter(favoriteDynamicAdapter);

        Map<String, String> data = new HashMap<>();
        data.put("team_id", id);
        setNetExtr(data);


    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mPresenter != null) {
            // The first request uses the initial field values, page 1 and loadType 1.
            mPresenter.getDynamic(id, page + "", loadType);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // 带 is_putdown 参数进入时禁用下拉刷新
        if (isPutdown){
            recycleView.setPullRefreshEnabled(false);
        }else{
            recycleView.setPullRefreshEnabled(true);
        }
        // Load-more stays enabled in both cases because onLoadMore itself checks isMore.
        recycleView.setLoadingMoreEnabled(true);
        recycleView.setLoadingListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.fl_state})
    public void OnClick(View view) {
        // Taps that ClickUtil.isFastClick reports as too quick are dropped. A retry sets
        // isFirstLoad back to true so the loading animation shows again.
        if (!ClickUtil.isFastClick(view.getId())) {
            int id = view.getId();
            if (id == R.id.fl_state) {
                isFirstLoad = true;
                onRefresh();
            }
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {
        // Refresh always asks for page 1 with type 1 and does not touch page. onDynamicSuccess
        // then sets page to 2 when more pages exist.
        loadType = 1;
        if (mPresenter != null) {
            mPresenter.getDynamic(id, 1 + "", loadType);
        }
    }

    @Override
    public void onLoadMore() {
        // Without more pages no request is made and the end line is shown. Otherwise page already
        // holds the next page number, because onDynamicSuccess advanced it.
        if (!isMore) {
            recycleView.loadEndLine();
        } else {
            loadType = 2;
            if (mPresenter != null) {
                mPresenter.getDynamic(id, page + "", loadType);
            }
        }
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onRecentMatchData(FavoriteRecentMatchEntity data) {

        // Recent match data is added to the adapter and flState is settled with code 4. A null
        // entity or a null match list leaves both as they are.
        if (data != null && data.getRecent_matchs() != null) {
            favoriteDynamicAdapter.addData(data);
            onLoadEnd(4);
        }
    }

    /**
     * Only while the adapter is empty are codes 0, 1 and 2 passed to the three-argument setView.
     * Code 4, any other code, and every case with rows use the one-argument form.
     * favoriteDynamicAdapter is not null-checked, so this must not run before initData has built
     * it.
     */
    @Override
    public void onLoadEnd(int loadError) {
        if (favoriteDynamicAdapter.getItemCount() == 0) {
            if (loadError == 4) {
                ViewUtil.create().setView(flState);
            } else if (loadError == 2) {
                ViewUtil.create().setView(getActivity(), flState, 2);
            } else if (loadError == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (loadError == 1) {
                ViewUtil.create().setView(getActivity(), flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void onDynamicSuccess(FavoriteDynamicEntity data, int loadType) {

        if (data != null) {
            isMore = data.isIs_more();
            // When more pages exist, load types 0 and 1 set page to 2 and any other type adds one, so a
            // type-2 response received with page 2 moves it to 3. When is_more is false, page is
            // left unchanged.
            if (isMore) {
                if (loadType == 0 || loadType == 1) {
                    page = 2;
                } else {
                    page++;
                }


            }
            // setData is called whether or not more pages exist. It receives the rows, the team
            // name and logo, the id, and the load type of this response.
            favoriteDynamicAdapter.setData(data.getNews(), data.getTeam_name(), data.getTeam_logo(), id, loadType);
        }
    }

    @Override
    public void onRefreshComplete(boolean isLastPage) {
        // Skipped when recycleView is null, so a response that arrives after the bindings are
        // cleared does nothing.
        if (recycleView != null) {
            if (isLastPage) {
                recycleView.loadEndLine();
            } else {
                recycleView.refreshEndComplete();
            }
        }
    }

}
