/*
 * Shows the browsing history as a paged list in an XRecyclerView and leaves fetching and deleting
 * to an injected presenter. Dagger fills mPresenter in setupFragmentComponent, and initData then
 * builds the adapter and asks for the first page. Results come back through the contract's view
 * callbacks: onDataSuccess stores the page number, onRefreshComplete ends the list's loading
 * indicator, and onloadStart and onLoadEnd switch the flState overlay between loading, empty,
 * error and hidden. Refresh and load-more both call getHistory, with load type 1 or 2.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerPushFragmentComponent;
import com.dravitro.cufa.di.module.PushFgModule;
import com.dravitro.cufa.mvp.contract.PushFragmContract;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;
import com.dravitro.cufa.mvp.presenter.PushFragmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.PushListAdapter;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * 历史比赛-浏览历史
 * */
public class PushFragment extends BaseManagerFragment<PushFragmPresenter> implements PushFragmContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    private PushListAdapter historyAdapter;
    /**
     * Page sent by load-more; it starts at 1 and is then overwritten with the page carried by each
     * non-null HistoryEntity, never incremented here.
     */
    private int page = 1;
    private int loadType = 1;   //加载类型 2加载更多 1刷新 默认1
    /**
     * Lets onloadStart show the loading animation in flState only once, for the first load.
     */
    private boolean isFirstLoad = true;//是否加载过
    private FloatingItemDecoration floatingItemDecoration;
    /**
     * Replaced with an empty map, with keyIndex reset to 0, whenever a type 1 (refresh) result
     * reaches onDataSuccess.
     */
    private Map<Integer, String> keys;
    private int keyIndex = 0;//当前key的循环


    public static PushFragment newInstance() {
        return new PushFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a PushFgModule holding this
        // view; inject(this) sets mPresenter, which stays null until then.
        DaggerPushFragmentComponent
                .builder()
                .appComponent(appComponent)
                .pushFgModule(new PushFgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_usercenter_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The adapter starts with an empty list, and its selection-change callback does nothing.
        historyAdapter = new PushListAdapter(new ArrayList<>(),
                new PushListAdapter.SeletChangeListener() {
                    @Override
                    public void onSeletChange(int tag) {
                    }
                });

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(historyAdapter);
        //设置上下拉刷新
        recycleView.setLoadingListener(this);
        recycleView.setLoadingMoreEnabled(true);
        // Kept in a field so deleteHistorySuccess can remove this same decoration instance.
        floatingItemDecoration = new FloatingItemDecoration(getActivity(),
                33,
                14,
                R.color.color_black,
                R.color.color_background);
        recycleView.addItemDecoration(floatingItemDecoration);

        recycleView.setHasFixedSize(true);
        // Skips the first request when no presenter was injected; otherwise it requests the
        // current page (1 on a fresh instance) as a refresh.
        if (mPresenter != null) {
            loadType = 1;
            mPresenter.getHistory(page + "", loadType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(getActivity());
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    /**
     * 加载结束，根据当前加载类型，集合是否有数据，返回结果状态
     *
     * @param type 结果状态 2.无更多数据 4.隐藏状态
     */
    @Override
    public void onLoadEnd(int type) {
        // The overlay is only shown when the list is empty, and any rows hide it. Codes 2, 0 and 1
        // are passed on to setView, while 4 and any other code hide it. For example, type 2 with 0
        // items shows the empty view, but type 2 with 5 items only hides the overlay.
        if (historyAdapter.getItemCount() == 0) {   //加载结束后判断当前集合是否有数据
            if (type == 4)  //隐藏状态
                ViewUtil.create().setView(flState);
            else if (type == 2)  //没有更多数据 空界面 （根据后台返回的错误码确定）
                ViewUtil.create().setView(getActivity(), flState, 2);
            else if (type == 0)
                ViewUtil.create().setView(getActivity(), flState, 0);
            else if (type == 1)
                ViewUtil.create().setView(getActivity(), flState, 1);
            else ViewUtil.create().setView(flState);  //默认隐藏状态
        } else
            ViewUtil.create().setView(flState);  //有数据则默认隐藏状态
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        historyAdapter.getItemCount();
        super.onHiddenChanged(hidden);
    }

    /**
     * 获取浏览历史成功更新页码
     */
    @Override
    public void onDataSuccess(HistoryEntity historyEntity, int type) {
        if (historyEntity != null) {
            // Load-more sends this stored page next, so the page the response reports decides
            // which page is requested after it.
            page = historyEntity.getPage();
            if (type == 1) {
                keys = new HashMap<>();
                keyIndex = 0;
            }
        }
    }

    @Override
    public void onRefreshComplete(boolean hideMore) {
        // hideMore picks loadEndLine; otherwise refreshEndComplete ends the current refresh or
        // load.
        if (hideMore)
            recycleView.loadEndLine();
        else recycleView.refreshEndComplete();
    }

    @Override
    public void deleteHistorySuccess() {
        // Clears the rows and the decoration, then shows the empty view (code 2) directly instead
        // of going through onLoadEnd.
        historyAdapter.clearData();
        recycleView.removeItemDecoration(floatingItemDecoration);
        ViewUtil.create().setView(getActivity(), flState, 2); //显示空界面
    }

    @Override
    public void onRefresh() {
        loadType = 1;
        // Always asks for page "1"; the page field itself only changes once onDataSuccess sees the
        // response.
        mPresenter.getHistory("1", loadType);
    }

    @Override
    public void onLoadMore() {
        loadType = 2;
        // Sends the page stored by the last successful response, or 1 before any has arrived.
        mPresenter.getHistory(page + "", loadType);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Public entry that asks the presenter to delete; deleteHistorySuccess is the callback that
     * empties the list.
     */
    public void deleteHistory() {
        mPresenter.deleteHistory();
    }

}
