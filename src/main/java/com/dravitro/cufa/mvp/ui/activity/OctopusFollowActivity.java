/*
 * Shows a paged list of OctopusFollowEntity items in an XRecyclerView, where pull-to-refresh and
 * load-more both go through getFollowDatas. initData binds the adapter and requests page 1,
 * onRefresh repeats that, and onLoadMore asks for mPage, which holds the next page number. Each
 * response sets the list's end state through loadFinish and the overlay in mFlContainer through
 * loadState, then either replaces or appends the adapter's data. An EventBus subscriber patches
 * one row when a follow change arrives, and relogin handling either empties the list or closes the
 * screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OctopusFollowActivity extends BaseManagerActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_bar)
    TextView mTvBar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_octopus_follow;
    }

    /**
     * When isFinish is true the context must be an Activity, because it is cast so the caller can
     * be finished after launching; the intent carries no extras.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, OctopusFollowActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    private OctopusFollowAdapter mOctopusFollowAdapter;
    /**
     * Holds the next page for load-more. Refresh fetches page 1 and resets this to 2, and each
     * non-empty load-more raises it by one, so a refresh and then two load-mores request pages 1,
     * 2 and 3 and leave it at 4. An empty or failed response leaves it unchanged, so the same page
     * is asked for again.
     */
    private int mPage = 2;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar, true);
        mTvTitle.setText(getResources().getString(R.string.tv_home_my_follow));
        mOctopusFollowAdapter = new OctopusFollowAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mOctopusFollowAdapter);
        // The first load counts as a refresh, so its data replaces the list and mPage is reset.
        getFollowDatas(1,true);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void onRefresh() {
        getFollowDatas(1,true);
    }

    @Override
    public void onLoadMore() {
        getFollowDatas(mPage,false);
    }

    public void showLoading() {
        // The loading animation appears only while the list is empty, so refreshes and load-mores
        // on a filled list keep the rows visible.
        if (mOctopusFollowAdapter.getDatas() == null || mOctopusFollowAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(this, mFlContainer);
        }
    }

    //type 是否是下拉刷新
    public void loadFinish(boolean type, boolean isEnd) {
        // Only a load-more that came back empty (type false, isEnd true) marks the end of the
        // list; every refresh, and every non-empty or failed load, just ends the spinner.
        if (type || !isEnd) {
            mRecyclerView.refreshEndComplete();
        } else {
            mRecyclerView.loadEndLine();
        }
    }

    public void loadState(int state) {
        // Once rows exist, the overlay is set the same way whatever state is passed. The numbered
        // states matter only for an empty list: 2 is passed for an empty result and 1 for a failed
        // request, and any other value, such as 3, takes the one-argument call.
        if (mOctopusFollowAdapter.getDatas() != null && mOctopusFollowAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {
            if (state == 2) {
                ViewUtil.create().setView(this, mFlContainer, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(this, mFlContainer, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(this, mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        }
    }

    private void getFollowDatas(int page, boolean loadType) {
        showLoading();
        RequestManager.create().getPlayerRankMore(page, new BaseDataCallBack<List<OctopusFollowEntity>>() {
            @Override
            public void getData(BaseEntity<List<OctopusFollowEntity>> entity) {
                // A null entity or a nonzero code counts as failure: the spinner ends without an
                // end marker and state 1 is shown, and the list and mPage stay as they were.
                if (entity != null && entity.getCode() == 0) {
                    List<OctopusFollowEntity> datas = entity.getData();
                    if (datas != null && datas.size() > 0) {
                        // loadState runs before setData, so on the first load the adapter is still
                        // empty and state 3 takes the fallback branch.
                        loadFinish(loadType, false);
                        loadState(3);
                        if (loadType) {
                            mPage = 2;
                            mOctopusFollowAdapter.setData(datas);
                        } else {
                            mPage++;
                            mOctopusFollowAdapter.addData(datas);
                        }
                    } else {
                        loadFinish(loadType, true);
                        loadState(2);
                    }
                } else {
                    loadFinish(loadType, false);
                    loadState(1);
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent follow) {
        if (follow != null && mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null) {
            // Rows match on id, or on media_id when id is empty; only the first match gets the new
            // at value, and the loop returns after redrawing.
            for (int i = 0; i < mOctopusFollowAdapter.getDatas().size(); i++) {
                String id = mOctopusFollowAdapter.getDatas().get(i).getId();
                if (TextUtils.isEmpty(id)) {
                    id = mOctopusFollowAdapter.getDatas().get(i).getMedia_id();
                }
                if (TextUtils.equals(follow.getId(), id)) {
                    mOctopusFollowAdapter.getDatas().get(i).setAt(follow.getAt());
                    mOctopusFollowAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        if (mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null) {
            // Clearing to an empty list makes showLoading and loadState treat the next response as
            // a first load.
            mOctopusFollowAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // Closes the screen once the relogin dialog is dismissed, after the base class has handled
        // it.
        finish();
    }
}
