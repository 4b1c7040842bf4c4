/*
 * Shows a paged list of DryingListEntity rows in an XRecyclerView and keeps it in step with
 * EventBus events. onFirstVisible builds the adapter and asks the presenter for page 1. onRefresh
 * and onLoadMore then call getExpertList with a page string and load type 1 or 2. The presenter
 * answers through onloadStart, onDataSuccess, onLoadEnd and onRefreshComplete. The page counter
 * and the isFirstLoad flag are shared by the click handler, the refresh paths and these callbacks.
 * The publish, comment, like/collect, login and logout handlers patch or reload the list, and most
 * of them do nothing to the list until onFirstVisible has created mAdapter.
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
import com.dravitro.cufa.data.event.DryingCommentSuccessEvent;
import com.dravitro.cufa.data.event.DryingListEvent;
import com.dravitro.cufa.data.event.DryingPublishSuccessEvent;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerDryingListComponent;
import com.dravitro.cufa.mvp.contract.DryingListContract;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.presenter.DryingListPresenter;
import com.dravitro.cufa.mvp.ui.activity.DryingMessageActivity;
import com.dravitro.cufa.mvp.ui.activity.DryingPublishActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.DryingListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DryingListFragment extends BaseManagerFragment<DryingListPresenter> implements DryingListContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    private DryingListAdapter mAdapter;
    /**
     * Page number last requested. onRefresh resets it to 1 and onLoadMore raises it before each
     * request, so one refresh followed by two load-mores leaves it at 3.
     */
    private int page = 1;
    private int loadType = 1;
    /**
     * True until the first onloadStart has shown the loading animation in flState. A tap on
     * flState sets it back to true so a retry shows the animation again.
     */
    private boolean isFirstLoad = true;

    public static DryingListFragment newInstance() {
        return new DryingListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDryingListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drying_list, container, false);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The adapter is created here and not in initData, so mAdapter stays null until the
        // fragment is first visible. The null checks on mAdapter below guard that window.
        mAdapter = new DryingListAdapter(new ArrayList<>(), 0);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setHasFixedSize(true);
        // With no item animator, the notifyDataSetChanged calls made by the event handlers redraw
        // rows without change animations.
        recycleView.setItemAnimator(null);
        recycleView.setAdapter(mAdapter);
        recycleView.setLoadingListener(this);
        recycleView.setLoadingMoreEnabled(true);
        if (mPresenter != null) {
            // First request for page 1 with load type 1, the same call onRefresh makes. The page
            // field keeps its initial value of 1.
            mPresenter.getExpertList("1", 1);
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
    public void showMessage(@NonNull String message) {

    }

    /**
     * A tap on flState retries the load with the loading animation. The edit and message buttons
     * open their screens only when Preferences.isAnony() returns true, and otherwise open
     * LoginActivity.
     */
    @OnClick({R.id.fl_state, R.id.iv_edit, R.id.iv_message})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_state) {
            isFirstLoad = true;
            onRefresh();
        } else if (id == R.id.iv_edit) {//编辑
            if (!Preferences.isAnony()) {
                LoginActivity.start(mContext,false);
            } else {
                DryingPublishActivity.start(getActivity(),false);
            }
        } else if (id == R.id.iv_message) {//消息列表
            if (!Preferences.isAnony()) {
                LoginActivity.start(mContext,false);
            } else {
                DryingMessageActivity.start(getActivity(),false);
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

    /**
     * Decides what flState shows once a load ends. Only while the adapter is empty is the code
     * passed on: 0, 1 and 2 go to the three-argument setView, and 4 or any other code goes to the
     * one-argument form. The one-argument form is also used whenever the list has rows, so
     * onLoadEnd(2) with three rows calls setView(flState).
     */
    @Override
    public void onLoadEnd(int loadError) {
        // Returns before onFirstVisible has built the adapter, so a login event that arrives early
        // leaves flState untouched.
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.getItemCount() == 0) {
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
    public void onDataSuccess(List<DryingListEntity> dataList, int loadType) {
        // A null or empty list leaves the adapter as it was. Otherwise loadType is handed to
        // setData unchanged.
        if (dataList != null && dataList.size() > 0) {
            mAdapter.setData(dataList, loadType);
        }

    }

    @Override
    public void onRefreshComplete(boolean isLastPage) {
        // On the last page loadEndLine is shown; otherwise refreshEndComplete ends the pull or
        // load-more indicator.
        if (isLastPage) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
        }
    }

    /**
     * Without a presenter or before the list is built, nothing happens and page is left unchanged.
     */
    @Override
    public void onRefresh() {
        if (mPresenter != null && mAdapter != null) {
            // Resetting page before the request means the next onLoadMore asks for page 2.
            page = 1;
            mPresenter.getExpertList(page + "", 1);
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            // page is raised before the request is made and nothing in this class lowers it, so
            // two calls after a refresh request pages 2 and then 3.
            page++;
            mPresenter.getExpertList(page + "", 2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestUtil.create().disDispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DryingPublishSuccessEvent(DryingPublishSuccessEvent event) {// 发表动态成功
        // A successful publish reloads the list from page 1 through onRefresh.
        onRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DryingCommentSuccessEvent(DryingCommentSuccessEvent event) {
        // Events without a comment entity are ignored. Only comment type "1" is handled, and it
        // adds one to comment_count on the first row whose news_id matches.
        if (event.getNormalCommentEntity() == null) {
            return;
        }
        if (mAdapter != null) {
            boolean isExist = false;
            if (TextUtils.equals("1", event.getCommentType())) {
                //  从列表中找到详情
                for (int i = 0; i < mAdapter.getInfos().size(); i++) {
                    if (mAdapter.getInfos().get(i) instanceof DryingListEntity) {
                        DryingListEntity info = mAdapter.getInfos().get(i);
                        if (TextUtils.equals(event.getNormalCommentEntity().getNews_id(), info.getNews_id())) {
                            info.setComment_count(info.getComment_count() + 1);
                            isExist = true;
                            break;
                        }
                    }
                }
                if (isExist) {
                    // The list is redrawn only when a row was changed, so a comment on an item not
                    // loaded here causes no redraw.
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DryingListEvent(DryingListEvent event) {// 点赞、收藏列表回调
        // Type "1" copies is_collect and collect_num from the event entity into the first row with
        // the same news_id, and type "2" copies is_good and hit_like. Any other type changes
        // nothing. Rows are changed in place on the objects returned by getInfos().
        if (mAdapter == null) {
            return;
        }
        boolean isExist = false;
        if (TextUtils.equals("1", event.getCommentType())) {//收藏
            //  从列表中找到详情
            for (int i = 0; i < mAdapter.getInfos().size(); i++) {
                if (mAdapter.getInfos().get(i) instanceof DryingListEntity) {
                    DryingListEntity info = mAdapter.getInfos().get(i);
                    if (TextUtils.equals(event.getDryingListEntity().getNews_id(), info.getNews_id())) {
                        info.setIs_collect(event.getDryingListEntity().isIs_collect());
                        info.setCollect_num(event.getDryingListEntity().getCollect_num());
                        isExist = true;
                        break;
                    }
                }
            }
            if (isExist) {
                mAdapter.notifyDataSetChanged();
            }
        } else if (TextUtils.equals("2", event.getCommentType())) {//  2-点赞
            //  从列表中找到详情
            for (int i = 0; i < mAdapter.getInfos().size(); i++) {
                if (mAdapter.getInfos().get(i) instanceof DryingListEntity) {
                    DryingListEntity info = mAdapter.getInfos().get(i);
                    if (TextUtils.equals(event.getDryingListEntity().getNews_id(), info.getNews_id())) {
                        info.setIs_good(event.getDryingListEntity().isIs_good());
                        info.setHit_like(event.getDryingListEntity().getHit_like());
                        isExist = true;
                        break;
                    }
                }
            }
            if (isExist) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {// 登陆成功
        // onLoadEnd(2) runs before the list is cleared. With rows present it takes the
        // one-argument setView branch, and with an empty list it takes the code-2 branch. The list
        // is then cleared and reloaded from page 1.
        onLoadEnd(2);
        if (mAdapter != null && mAdapter.getInfos() != null) {
            mAdapter.clearData();
        }
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {// 退出登陆成功
        // Same sequence as the login handler: settle flState, clear the rows, reload page 1.
        onLoadEnd(2);
        if (mAdapter != null && mAdapter.getInfos() != null) {
            mAdapter.clearData();
        }
        onRefresh();

    }

    @Override
    protected void onReLoginEvent() {//  重新登陆成功
        super.onReLoginEvent();
        // Runs the same reset and reload as the login and logout handlers, after the base class
        // has handled the event.
        onLoadEnd(2);
        if (mAdapter != null && mAdapter.getInfos() != null) {
            mAdapter.clearData();
        }
        onRefresh();
    }

    /**
     * Left empty because the list and the first request are set up in onFirstVisible.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
