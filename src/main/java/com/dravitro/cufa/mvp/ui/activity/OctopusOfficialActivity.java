/*
 * Shows a paged list of accounts in one of two modes, chosen by the show_type extra. Mode 1
 * fetches from getSystermAuthorList and builds the adapter with true. Any other value fetches from
 * getAttcountList with the default adapter. The first load, pull-to-refresh and taps on
 * fl_container request page 1 and replace the adapter data. Load-more requests mPage and appends
 * the result. Each request shows a loading animation while the list is empty, and each callback
 * ends the XRecyclerView state and picks a state view through loadState. Follow events from the
 * event bus and re-login events patch the loaded items in place.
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
import android.widget.RelativeLayout;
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
import com.dravitro.cufa.mvp.model.entity.OctopusListEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusMoreListEntity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：章鱼官方推荐、推荐页
 */
public class OctopusOfficialActivity extends BaseManagerActivity implements XRecyclerView.LoadingListener {
    /**
     * Intent extra key read back in initData. The value 1 selects the recommendation mode; any
     * other value, including a missing extra that defaults to 0, selects the official mode.
     */
    private static final String SHOW_TYPE = "show_type";
    @BindView(R.id.rl_toolbar)
    RelativeLayout mToolBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    /**
     * Next page to request on load-more. It starts at 2 because initData already requests page 1.
     * Each refresh resets it to 2 and each non-empty load-more page raises it by one, so after a
     * refresh and two successful load-mores it holds 4.
     */
    private int mPage = 2;
    private OctopusFollowAdapter mOctopusFollowAdapter;
    private int mShowType;

    /**
     * Opens this screen in the given mode. When isFinish is true the context is cast to Activity,
     * so passing a non-Activity context with true throws ClassCastException.
     */
    public static void start(Context context, int showType, boolean isFinish) {
        Intent intent = new Intent(context, OctopusOfficialActivity.class);
        intent.putExtra(SHOW_TYPE, showType);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mToolBar.setBackgroundResource(R.color.transparent);
        mShowType = getIntent().getIntExtra(SHOW_TYPE, 0);
        if (mShowType == 1) {//推荐
            mTvTitle.setText(getResources().getString(R.string.tv_octopus_recomn));
            // The recommendation mode builds the adapter with true; the official mode uses the
            // no-argument constructor.
            mOctopusFollowAdapter = new OctopusFollowAdapter(true);
        } else {//官方推荐
            mTvTitle.setText(getResources().getString(R.string.tv_octopus_official));
            mOctopusFollowAdapter = new OctopusFollowAdapter();
        }
        // The adapter must be set before getFollowDatas runs, because showLoading and the
        // callbacks read mOctopusFollowAdapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mOctopusFollowAdapter);
        getFollowDatas(1, true);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
    }

    /**
     * fl_container is also where the loading and state views are placed, so tapping it reloads
     * page 1 through onRefresh.
     */
    @OnClick({R.id.iv_back, R.id.fl_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_container:
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        getFollowDatas(1, true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        getFollowDatas(mPage, false);
    }

    /**
     * Shared path for refresh (page 1, isRefresh true) and load-more (mPage, false); only the
     * endpoint and the list accessor differ between modes. A code-0 response with items replaces
     * or appends them and calls loadState(3). A code-0 response with a null or empty list is
     * treated as the end and calls loadState(2). A null response, a non-zero code or missing data
     * calls loadState(1).
     */
    private void getFollowDatas(int page, boolean isRefresh) {
        showLoading();
        if (mShowType == 1) {
            RequestManager.create().getSystermAuthorList(page, new BaseDataCallBack<OctopusMoreListEntity>() {
                @Override
                public void getData(BaseEntity<OctopusMoreListEntity> entity) {
                    if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                        // Recommendation responses carry the list under getData().getData(), while
                        // the official branch reads getList().
                        List<OctopusFollowEntity> data = entity.getData().getData();
                        if (data != null && data.size() > 0) {
                            loadFinish(isRefresh, false);
                            loadState(3);
                            if (isRefresh) {//刷新
                                // The counter is reset rather than incremented, since page 1 has
                                // just replaced all items.
                                mPage = 2;
                                mOctopusFollowAdapter.setData(data);
                            } else {//加载更多
                                mPage++;
                                mOctopusFollowAdapter.addData(data);
                            }
                        } else {
                            // An empty page is the only case that passes isEnd as true.
                            loadFinish(isRefresh, true);
                            loadState(2);
                        }
                    } else {
                        loadFinish(isRefresh, false);
                        loadState(1);
                    }
                }
            });
        } else {
            RequestManager.create().getAttcountList(page, new BaseDataCallBack<OctopusListEntity>() {
                @Override
                public void getData(BaseEntity<OctopusListEntity> entity) {
                    if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                        List<OctopusFollowEntity> data = entity.getData().getList();
                        if (data != null && data.size() > 0) {
                            loadFinish(isRefresh, false);
                            loadState(3);
                            if (isRefresh) {//刷新
                                mPage = 2;
                                mOctopusFollowAdapter.setData(data);
                            } else {//加载更多
                                mPage++;
                                mOctopusFollowAdapter.addData(data);
                            }
                        } else {
                            loadFinish(isRefresh, true);
                            loadState(2);
                        }
                    } else {
                        loadFinish(isRefresh, false);
                        loadState(1);
                    }
                }
            });
        }
    }

    /**
     * 刷新关闭
     */
    public void loadFinish(boolean isRefresh, boolean isEnd) {
        // loadFinish(false, true) is the only combination that reaches loadEndLine, which happens
        // when a load-more page comes back empty. (true, true), (true, false) and (false, false)
        // all end with refreshEndComplete.
        if (isRefresh || !isEnd) {
            mRecyclerView.refreshEndComplete();
        } else {
            mRecyclerView.loadEndLine();
        }
    }

    /**
     * 显示Loading动画
     */
    public void showLoading() {
        // The animation is started only while the adapter holds no items, so a refresh or
        // load-more on a filled list leaves the list visible.
        if (mOctopusFollowAdapter.getDatas() == null || mOctopusFollowAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(this, mFlContainer);
        }
    }

    /**
     * 根据加载结果显示状态视图
     */
    public void loadState(int type) {
        // Types 1, 2 and 3 come from getFollowDatas for failed, empty and loaded responses. Types
        // 1 and 2 are passed to ViewUtil only while the adapter is empty. Once items exist, every
        // type takes the single-argument setView call.
        if (mOctopusFollowAdapter.getDatas() == null || mOctopusFollowAdapter.getDatas().size() == 0) {
            if (type == 2) {
                ViewUtil.create().setView(this, mFlContainer, 2);
            } else if (type == 1) {
                ViewUtil.create().setView(this, mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    /**
     * 关注状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        // Items are matched by id, falling back to media_id when id is empty, and only the first
        // match is updated. is_follow becomes true only when the event's at equals "1". Example:
        // an event with id "42" and at "1" matches an item whose id is empty and media_id is "42",
        // and sets that item's at to "1" and is_follow to true.
        if (event != null && mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null) {
            for (int i = 0; i < mOctopusFollowAdapter.getDatas().size(); i++) {
                String id = mOctopusFollowAdapter.getDatas().get(i).getId();
                if (TextUtils.isEmpty(id)) {
                    id = mOctopusFollowAdapter.getDatas().get(i).getMedia_id();
                }
                if (TextUtils.equals(event.getId(), id)) {
                    mOctopusFollowAdapter.getDatas().get(i).setAt(event.getAt());
                    mOctopusFollowAdapter.getDatas().get(i).setIs_follow(TextUtils.equals(event.getAt(), "1") ? true : false);
                    mOctopusFollowAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // Sets at to "0" on every loaded item and redraws once after the loop. is_follow is not
        // changed here.
        if (mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null) {
            for (int i = 0; i < mOctopusFollowAdapter.getDatas().size(); i++) {
                mOctopusFollowAdapter.getDatas().get(i).setAt("0");
            }
            mOctopusFollowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_octopus_official;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
