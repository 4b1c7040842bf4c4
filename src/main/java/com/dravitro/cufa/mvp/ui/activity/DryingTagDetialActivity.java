/*
 * Shows one drying topic. The title and cover come from a TopicInfoBean passed in the launching
 * Intent, and a paged list of entries for that topic is fetched through the injected presenter.
 * Every fetch goes through getExpertList with the topic id, a page number as a string, and type 1
 * for a first page or 2 for a following one. The contract's view callbacks onloadStart, onLoadEnd,
 * onRefreshComplete and onDataSuccess drive the state overlay and the list.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerDryingTagDetialComponent;
import com.dravitro.cufa.mvp.contract.DryingTagDetialContract;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.presenter.DryingTagDetialPresenter;
import com.dravitro.cufa.mvp.ui.adapter.DryingListAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DryingTagDetialActivity extends BaseManagerActivity<DryingTagDetialPresenter> implements DryingTagDetialContract.View,
        XRecyclerView.LoadingListener {

    /**
     * Intent extra key: start writes the Serializable topic under it and initData reads it back.
     */
    private static final String EXTRANAME_TOPIC_INFO = "topic_info";
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecycleView;
    @BindView(R.id.fl_state)
    FrameLayout mFlState;
    private DryingListAdapter mAdapter;
    /**
     * Last page requested. onRefresh resets it to 1 and each load-more advances it first, so after
     * two load-mores it is 3.
     */
    private int page = 1;
    private DryingListEntity.TopicInfoBean topicInfoBean;
    private int loadType = 1;
    /**
     * Stays true until onloadStart has played the overlay animation once; tapping the overlay sets
     * it back so a retry animates again.
     */
    private boolean isFirstLoad = true;

    /**
     * With finishSelf true the context is cast to Activity and finished, so callers passing true
     * must pass an Activity.
     */
    public static void start(Context context, boolean finishSelf, DryingListEntity.TopicInfoBean topicInfo) {
        Intent intent = new Intent(context, DryingTagDetialActivity.class);
        intent.putExtra(EXTRANAME_TOPIC_INFO, topicInfo);
        context.startActivity(intent);
        if (finishSelf)
            ((Activity) context).finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drying_tag_detial;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDryingTagDetialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The topic must be in the Intent, since its getters are called without a null check; its id
     * is also handed to the base class through setNetExtr.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        topicInfoBean = (DryingListEntity.TopicInfoBean) getIntent().getSerializableExtra(EXTRANAME_TOPIC_INFO);
        TextUtil.setText(mTvTitle, topicInfoBean.getTitle());
        GlideUtil.create().loadNormalPic(this, topicInfoBean.getCover(), mIvPic);
        Map<String, String> map = new HashMap<>();
        map.put("topic_id", topicInfoBean.getTopic_id());
        setNetExtr(map);
    }

    /**
     * Relies on initData having set topicInfoBean; the adapter starts empty, then page 1 is
     * requested as type 1.
     */
    @Override
    protected void initVisible() {
        super.initVisible();
        mAdapter = new DryingListAdapter(new ArrayList<>(), 0);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLoadingListener(this);
        mRecycleView.setLoadingMoreEnabled(true);
        if (mPresenter != null)
            mPresenter.getExpertList(topicInfoBean.getTopic_id(), "1", 1);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    /**
     * Tapping the overlay re-arms the first-load animation and reloads page 1; the back icon
     * finishes, and any other id is ignored.
     */
    @OnClick({R.id.iv_back, R.id.fl_state})
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_state) {
            isFirstLoad = true;
            onRefresh();
            return;
        }
        if (id != R.id.iv_back) {
            return;
        }
        finish();
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(DryingTagDetialActivity.this, mFlState);
            isFirstLoad = false;
        }
    }

    /**
     * Only an empty adapter gets a coded state: flags 0, 1 and 2 pass that same number to setView,
     * while 4 and any other flag use the one-argument form. Once any row exists that form is used
     * whatever the flag, so flag 0 with three rows ends in setView(mFlState).
     */
    @Override
    public void onLoadEnd(int flag) {
        if (mAdapter.getItemCount() == 0) {
            if (flag == 4) {
                ViewUtil.create().setView(mFlState);
            } else if (flag == 2) {
                ViewUtil.create().setView(DryingTagDetialActivity.this, mFlState, 2);
            } else if (flag == 0) {
                ViewUtil.create().setView(DryingTagDetialActivity.this, mFlState, 0);
            } else if (flag == 1) {
                ViewUtil.create().setView(DryingTagDetialActivity.this, mFlState, 1);
            } else {
                ViewUtil.create().setView(mFlState);
            }
        } else {
            ViewUtil.create().setView(mFlState);
        }
    }

    /**
     * isEnd true means no more pages, so the list shows its end line rather than only closing the
     * refresh.
     */
    @Override
    public void onRefreshComplete(boolean isEnd) {
        if (isEnd) {
            mRecycleView.loadEndLine();
        } else {
            mRecycleView.refreshEndComplete();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        if (mPresenter != null)
            mPresenter.getExpertList(topicInfoBean.getTopic_id(), "1", 1);
    }

    /**
     * page is incremented before the string is built, so with page at 1 this asks for "2".
     */
    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            mPresenter.getExpertList(topicInfoBean.getTopic_id(), "" + (++page), 2);
        }
    }

    /**
     * Wraps the whole response as a one-element list and hands type on unchanged; a null response
     * leaves the list as it is.
     */
    @Override
    public void onDataSuccess(DryingListEntity dryingListEntity, int type) {
        if (dryingListEntity != null) {
            mAdapter.setData(new ArrayList<>(Collections.singletonList(dryingListEntity)), type);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestUtil.create().disDispose();
    }

    /**
     * onLoadEnd(2) runs before the clear, so a list that still has rows takes the one-argument
     * setView branch and only an already empty list shows state 2; the rows are then dropped and
     * page 1 is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        onLoadEnd(2);
        if (mAdapter != null&&mAdapter.getInfos()!=null) {
            mAdapter.clearData();
        }
        onRefresh();
    }

    /**
     * Same sequence as LoginEvent: overlay update, clear, reload page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        onLoadEnd(2);
        if (mAdapter != null&&mAdapter.getInfos()!=null) {
            mAdapter.clearData();
        }
        onRefresh();
    }

    /**
     * After the base handling, repeats the login sequence so the list is rebuilt from page 1.
     */
    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        onLoadEnd(2);
        if (mAdapter != null&&mAdapter.getInfos()!=null) {
            mAdapter.clearData();
        }
        onRefresh();
    }
}
