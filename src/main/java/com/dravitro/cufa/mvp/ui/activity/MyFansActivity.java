/*
 * Lists either the users the current user follows or the user's fans, chosen by an int extra (0 or
 * 1), with paging and a state view for empty or error results. Requests go through the injected
 * presenter, which calls back onloadStart, onLoadEnd, onRefreshComplete and
 * OnFansFollowDataSuccess. The activity keeps the next page number, whether more pages exist, and
 * whether the last request was a refresh or a load-more. Follow changes posted as UserFollowEvent
 * update matching rows in place, and a re-login event empties the list.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.UserFollowEvent;
import com.dravitro.cufa.di.component.DaggerMyFansComponent;
import com.dravitro.cufa.di.module.MyFansModule;
import com.dravitro.cufa.mvp.contract.MyFansContract;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;
import com.dravitro.cufa.mvp.presenter.MyFansPresenter;
import com.dravitro.cufa.mvp.ui.adapter.MyfollowAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansActivity extends BaseManagerActivity<MyFansPresenter> implements MyFansContract.View, XRecyclerView.LoadingListener {

    /**
     * Intent extra key for the list type read in initData; a missing extra gives 0.
     */
    private static String EXTRANAME_FRAGMENTTYPE = "fragmen_type";
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    private int fragment_type;//0:我的关注1我的粉丝
    private MyfollowAdapter adapter;


    /**
     * Next page to request on load-more; it is set from the server's page plus one.
     */
    private int page = 1;
    private boolean isMore;//是否是有更多
    private int loadType = 1;//1: 刷新  2: 加载更多
    /**
     * Limits the loading animation to the first request and to retries started from the state
     * view.
     */
    private boolean isFirstLoad = true;

    /**
     * When isNeedFinish is true, the context must be an Activity for this cast.
     */
    public static void start(Context context, boolean isNeedFinish, int fargment_type) {
        Intent intent = new Intent(context, MyFansActivity.class);
        intent.putExtra(EXTRANAME_FRAGMENTTYPE, fargment_type);
        context.startActivity(intent);
        if (isNeedFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFansComponent
                .builder()
                .appComponent(appComponent)
                .myFansModule(new MyFansModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.fl_state, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fl_state:
                // Tapping the state view resets isFirstLoad, so the retry shows the loading
                // animation again.
                isFirstLoad = true;
                onRefresh();
                break;
            case R.id.toolbar_back:
                finish();
                break;

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        fragment_type = getIntent().getIntExtra(EXTRANAME_FRAGMENTTYPE, 0);

        if (fragment_type == 0) {
            toolbarTitle.setText("我的关注");
        } else if (fragment_type == 1) {
            toolbarTitle.setText("我的粉丝");
        }

        // Types other than 0 and 1 leave adapter null, and getData then sends no request.
        if (fragment_type == 0) {
            adapter = new MyfollowAdapter(new ArrayList<>(), fragment_type);
        } else if (fragment_type == 1) {
            adapter = new MyfollowAdapter(new ArrayList<>(), fragment_type);
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setLoadingListener(this);
        recycleView.setAdapter(adapter);
        getData(1);

        // Passes the current user's id to the base activity under the key user_id.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Preferences.getUserUid());
        setNetExtr(params);

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void getData(int page) {
        if (mPresenter != null) {
            if (fragment_type == 0) {//我的关注
                // loadType travels with the request and comes back in OnFansFollowDataSuccess, so
                // the adapter can tell a refresh from a load-more.
                mPresenter.getUserFollowUserList(page + "", Preferences.getUserUid(), loadType);

            } else if (fragment_type == 1) {//我的粉丝
                mPresenter.getUserFansList(page + "", Preferences.getUserUid(), loadType);

            }

        }

    }

    @Override
    public void onRefresh() {
        // A refresh always asks for page 1 but leaves page unchanged; the next successful response
        // with more pages resets it.
        loadType = 1;
        getData(1);
    }

    @Override
    public void onLoadMore() {
        // When there are no more pages, no request is sent and the footer just shows the end line.
        if (!isMore) {
            recycleView.loadEndLine();
        } else {
            loadType = 2;
            getData(page);
        }
    }

    @Override
    public void onRefreshComplete(boolean isMore) {
        if (isMore) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
        }
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(this, flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadEnd(int state) {
        // A non-empty list always hides the state view, whatever the state.
        if (adapter.getItemCount() == 0) {
            // 0、1、2：显示对应状态视图，4 及其他：隐藏状态视图
            if (state == 4) {
                ViewUtil.create().setView(flState);
            } else if (state == 2) {
                ViewUtil.create().setView(this, flState, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(this, flState, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(this, flState, 1);
            } else {
                ViewUtil.create().setView(flState);

            }
        } else {
            ViewUtil.create().setView(flState);
        }

    }

    @Override
    public void OnFansFollowDataSuccess(UserFansFollowListEntity result, int loadType) {
        if (result != null && result.getPage_list() != null) {
            isMore = result.isIs_more();
            // Example: a response for page 1 with is_more true sets page to 2, so the next
            // load-more requests page 2. When is_more is false, page keeps its old value and
            // onLoadMore stops requesting.
            if (isMore) {
                page = result.getPage() + 1;
            }
            adapter.setData(result.getPage_list(), loadType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userFollowEvent(UserFollowEvent event) {

        // Runs on the main thread, so the adapter can be refreshed directly.
        if (event != null && adapter != null && adapter.getInfos().size() > 0) {
            for (int i = 0; i < adapter.getInfos().size(); i++) {//更新对应用户的关注状态
                // Updates only the first row whose uid matches a non-empty event uid, then redraws
                // the whole list; each row is cast to RegisterEntity.
                if (!TextUtils.isEmpty(event.getUid()) && TextUtils.equals(((RegisterEntity) adapter.getInfos().get(i)).getUid(), event.getUid())
                ) {
                    ((RegisterEntity) adapter.getInfos().get(i)).setRelation(event.getRelation());
                    adapter.notifyDataSetChanged();
                    break;
                }

            }


        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();


        adapter.clearData();
        // With the list just cleared, state 2 shows its state view.
        onLoadEnd(2);

    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // Closing the re-login dialog also closes this screen.
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_fans;
    }

}
