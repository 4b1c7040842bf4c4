/*
 * Shows one user's list of fans (type 3) or of users they follow (type 2), page by page, with a
 * status placeholder when the list is empty. newInstance stores the user id and type as arguments,
 * and initData reads them back to build the adapter and list. The first page is requested only
 * when the fragment first becomes visible. The presenter then reports back through onloadStart,
 * OnFansFollowDataSuccess, onLoadEnd and onRefreshComplete, and the page and isMore fields decide
 * what load-more asks for next. Follow events from EventBus update the relation of the matching
 * row, and a re-login sets every row's relation to 0.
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
import com.dravitro.cufa.data.event.UserFollowEvent;
import com.dravitro.cufa.di.component.DaggerUserFansFollowComponent;
import com.dravitro.cufa.di.module.UserFansFollowFragmentModule;
import com.dravitro.cufa.mvp.contract.UserFansFollowContract;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;
import com.dravitro.cufa.mvp.presenter.UserFansFollowFragmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.UserFansFollowAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 用户粉丝、关注的人
 */
public class UserFansFollowFragment extends BaseManagerFragment<UserFansFollowFragmPresenter> implements UserFansFollowContract.View, XRecyclerView.LoadingListener {
    // 关注 2 粉丝 3
    private static String EXTRANAME_USERID = "user_id";
    /**
     * newInstance writes under these keys and initData reads them, so the two must stay in step.
     */
    private static String EXTRANAME_FRAGMENTTYPE = "fragmen_type";


    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    private int mFragment_type;
    private String mUser_id;
    private UserFansFollowAdapter adapter;
    /**
     * The next page to ask for on load-more. It starts at 1 and becomes the server's page plus one
     * only when the server says more exist.
     */
    private int page = 1;
    /**
     * Stays false until a response reports more data, so load-more sends no request before then.
     */
    private boolean isMore;
    /**
     * Sent with every request: 1 for the first load or a refresh, 2 for load-more.
     */
    private int loadType = 1;
    /**
     * Limits the loading animation in onloadStart to the first load and to retries from the status
     * view.
     */
    private boolean isFirstLoad = true;


    /**
     * @param user_id       用户id
     * @param fragment_type 关注 2 粉丝 3
     */
    public static UserFansFollowFragment newInstance(String user_id, int fragment_type) {
        UserFansFollowFragment fragment = new UserFansFollowFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_USERID, user_id);
        args.putInt(EXTRANAME_FRAGMENTTYPE, fragment_type);
        // The values go in the arguments Bundle, which Android keeps when it recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view, and its inject call fills
        // mPresenter.
        DaggerUserFansFollowComponent.builder().appComponent(appComponent).userFansFollowFragmentModule(new UserFansFollowFragmentModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_only_xrecyclerview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, the user id falls back to "1" and the type to 0, which matches
        // neither case of the switch below.
        mUser_id = arguments != null ? arguments.getString(EXTRANAME_USERID) : "1";
        mFragment_type = arguments != null ? arguments.getInt(EXTRANAME_FRAGMENTTYPE) : 0;
        //adapter
        switch (mFragment_type) {
            case 3:
                adapter = new UserFansFollowAdapter(new ArrayList<RegisterEntity>(), mFragment_type);
                break;
            case 2:
                adapter = new UserFansFollowAdapter(new ArrayList<RegisterEntity>(), mFragment_type);
                break;
        }
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //加载更多
        recycleView.setPullRefreshEnabled(false);
        // Pull-to-refresh is off, so the list only calls onLoadMore. Refreshes come from a tap on
        // the status view.
        recycleView.setLoadingListener(this);
        recycleView.setAdapter(adapter);
        // Passes the viewed user's id to the base class as an extra network parameter.
        Map<String, String> netExt = new HashMap<>();
        netExt.put("user_id", mUser_id);
        setNetExtr(netExt);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first page is fetched lazily on first visibility rather than in initData.
        if (mPresenter != null) {
            getData(1);
        }
    }


    /**
     * The parameter hides the page field. It is sent as a string, for example 2 becomes "2".
     */
    private void getData(int page) {
        switch (mFragment_type) {
            case 3:
                mPresenter.getUserFansList(page + "", mUser_id, loadType);
                break;
            case 2:
                mPresenter.getUserFollowUserList(page + "", mUser_id, loadType);

                break;
        }
    }

    @OnClick(R.id.fl_state)
    public void OnClick(View v) {
        // Repeated fast taps on the same view id are dropped.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_state:
                // Turning the flag back on makes the retry show the loading animation again before
                // page 1 reloads.
                isFirstLoad = true;
                onRefresh();
                break;


            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {
        loadType = 1;
        getData(1);
    }

    @Override
    public void onLoadMore() {
        // Example: a first response with page 1 and is_more true sets page to 2, so this call
        // requests "2". After a response with is_more false, it only shows the end line.
        if (!isMore)
            recycleView.loadEndLine();
        else {
            loadType = 2;
            getData(page);
        }

    }

    @Override
    public void onRefreshComplete(boolean state) {
        // true shows the end-of-list line, and false ends the refresh state.
        if (state)
            recycleView.loadEndLine();
        else
            recycleView.refreshEndComplete();
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadEnd(int state) {
        // The placeholder depends on the state only when the list is empty. State 2 shows the
        // no-fans image and texts, 0 and 1 pass that code on to setView, and 4 or any other state
        // uses the one-argument setView. A non-empty list always uses the one-argument form.
        if (adapter.getItemCount() == 0) {
            if (state == 4)
                ViewUtil.create().setView(flState);
            else if (state == 2)
                ViewUtil.create().setFans(getActivity(), flState, R.drawable.icon_no_fans, "亲~您还没有任何粉丝", "*注：在社区&资讯中多发帖和评论会增加您的魅力哦~");
            else if (state == 0)
                ViewUtil.create().setView(getActivity(), flState, 0);
            else if (state == 1)
                ViewUtil.create().setView(getActivity(), flState, 1);
            else ViewUtil.create().setView(flState);
        } else ViewUtil.create().setView(flState);
    }

    @Override
    public void OnFansFollowDataSuccess(UserFansFollowListEntity data, int type) {
        if (data != null) {
            isMore = data.isIs_more();
            // When is_more is false, page keeps its value, and onLoadMore stops on isMore anyway.
            if (isMore) {
                page = data.getPage() + 1;
            }
            // A null list leaves the adapter's rows unchanged.
            if (data.getPage_list() != null)
                adapter.setData(data.getPage_list(), type);
        }
    }


    /**
     * Runs on the main thread, so the adapter is changed on the UI thread. An event with an empty
     * uid matches no row. Only the first row with the same uid is updated before the loop breaks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userFollowEvent(UserFollowEvent userFollowEvent) {
        if (userFollowEvent != null && adapter != null && adapter.getInfos().size() > 0) {
            for (int i = 0; i < adapter.getInfos().size(); i++) {
                if (!TextUtils.isEmpty(userFollowEvent.getUid()) && TextUtils.equals(adapter.getInfos().get(i).getUid(), userFollowEvent.getUid())) {
                    adapter.getInfos().get(i).setRelation(userFollowEvent.getRelation());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // Every row's relation becomes 0 after a re-login, and the list is redrawn once after the
        // loop.
        if (adapter != null && adapter.getInfos().size() > 0) {
            for (int i = 0; i < adapter.getInfos().size(); i++) {
                adapter.getInfos().get(i).setRelation(0);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
