/*
 * Shows the home tab's octopus feed: a pull-to-refresh, paged XRecyclerView of VideoEntity items,
 * with a header that lists followed entries and links to the full follow list. onFirstVisible,
 * onVisible, onRefresh, onLoadMore and a tap on fl_container all go through the injected
 * presenter's getHomeOctopusList(page, isRefresh), and results come back through getListSuccess,
 * getOctopudListSuccess, loadFinish, showLoading and loadState. mPage is the paging cursor shared
 * by these calls. Both adapters are created only in onFirstVisible, and onVisible and the
 * presenter callbacks use mOctopusCenterAdapter without a null check, so they rely on it having
 * run first. EventBus and re-login hooks keep the header's at values in step with changes made
 * elsewhere.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.di.component.DaggerHomeOctopusFrgmComponent;
import com.dravitro.cufa.di.module.HomeOctopusFrgmModule;
import com.dravitro.cufa.mvp.contract.HomeOctopusFrgmContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusReleaseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.HomeOctopusFrgmPresenter;
import com.dravitro.cufa.mvp.ui.activity.OctopusFollowActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusOfficialActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusRankingActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchOctopusActivity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusCenterAdAdapter;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/****************
 * 功能描述: 首页的章鱼TAB页
 ****************/
public class HomeOctopusFragment extends BaseManagerFragment<HomeOctopusFrgmPresenter> implements HomeOctopusFrgmContract.View, XRecyclerView.LoadingListener {

    private static final String CHANNEL_ID = "channel_id";
    private static final String CHANNEL_TYPE = "channel_type";
    /**
     * Values kept only until onCreate, which overwrites both from the arguments or with these same
     * defaults.
     */
    private String mChannelId = "10";
    private String mChannelType = "4";
    private OctopusCenterAdAdapter mOctopusCenterAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private OctopusFollowAdapter mOctopusFollowAdapter;
    private LinearLayout mLlHead;
    /**
     * Next page for load-more: page 1 always comes from a refresh, so the cursor starts at 2 and
     * is reset to 2 after each successful refresh.
     */
    private int mPage = 2;

    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * The values go into the arguments Bundle rather than fields, so onCreate can read them back
     * when the fragment is rebuilt from saved state.
     */
    public static HomeOctopusFragment newInstance(String channel_id, String channel_type) {
        HomeOctopusFragment fragment = new HomeOctopusFragment();
        Bundle args = new Bundle();
        args.putString(CHANNEL_ID, channel_id);
        args.putString(CHANNEL_TYPE, channel_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The default applies only when there is no Bundle at all; a Bundle without the key gives
        // null from getString.
        mChannelId = arguments != null ? arguments.getString(CHANNEL_ID) : "10";
        mChannelType = arguments != null ? arguments.getString(CHANNEL_TYPE) : "4";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeOctopusFrgmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeOctopusFrgmModule(new HomeOctopusFrgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_octopus, container, false);
    }

    @OnClick({R.id.ll_search_octopus, R.id.ll_ranking, R.id.ll_num, R.id.fl_container})
    public void onClick(final View v) {
        // Repeat taps on the same view within ClickUtil's window are dropped, so one gesture opens
        // one activity.
        if (ClickUtil.isFastClick(v.getId()))
            return;
        switch (v.getId()) {

            case R.id.ll_search_octopus:
                SearchOctopusActivity.start(getActivity(),false);
                break;

            case R.id.ll_ranking:
                OctopusRankingActivity.start(getActivity(),false);
                break;

            case R.id.ll_num:
                OctopusOfficialActivity.start(getActivity(), 0,false);
                break;

            // The container holds the loading and error views, so tapping it retries page 1.
            case R.id.fl_container:
                onRefresh();
                break;
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        mOctopusCenterAdapter = new OctopusCenterAdAdapter(getActivity(),1);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mOctopusCenterAdapter);

        // The parent is passed with attachToRoot false so the header gets the list's layout
        // params, and XRecyclerView adds it as a header row above the adapter items.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_for_octopus_head, mRecyclerView, false);
        mLlHead = rootView.findViewById(R.id.ll_head);
        RecyclerView recyclerViewTop = rootView.findViewById(R.id.recycler_view_top);
        TextView tvHomeMore = rootView.findViewById(R.id.tv_home_more);

        mRecyclerView.addHeaderView(rootView);

        mOctopusFollowAdapter = new OctopusFollowAdapter();
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewTop.setAdapter(mOctopusFollowAdapter);

        // The first load is a refresh of page 1; the header's followed list arrives separately
        // through getOctopudListSuccess.
        if (mPresenter!= null){
            mPresenter.getHomeOctopusList(1,true);
        }


        // Same fast-click guard as onClick, keyed on the tv_home_more id.
        tvHomeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick(v.getId()))
                    return;

                OctopusFollowActivity.start(getActivity(),false);
            }
        });

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reloads only when the adapter holds an empty list; a null list fails the check and
        // causes no request.
        if (mOctopusCenterAdapter.getDatas() != null && mOctopusCenterAdapter.getDatas().size() <= 0){
            if (mPresenter != null) {
                mPresenter.getHomeOctopusList(1, true);
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Pull-down now calls onRefresh and reaching the bottom calls onLoadMore.
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void onRefresh() {
        if (mPresenter!= null){
            mPresenter.getHomeOctopusList(1,true);
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter!= null){
            mPresenter.getHomeOctopusList(mPage,false);
        }
    }

    /**
     * The header row stays hidden unless the response has code 0 and a non-empty list; when it is
     * hidden, the follow adapter keeps whatever data it already had.
     */
    @Override
    public void getOctopudListSuccess(BaseEntity<List<OctopusFollowEntity>> baseEntity) {
        if (baseEntity != null && baseEntity.getCode() == 0 && baseEntity.getData() != null && baseEntity.getData().size() > 0){
            mOctopusFollowAdapter.setData(baseEntity.getData());
            mLlHead.setVisibility(View.VISIBLE);
        } else {
            mLlHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListSuccess(OctopusReleaseEntity data, boolean isRefresh) {

        // A null or empty result changes neither the adapter nor mPage, so the next load-more asks
        // for the same page again.
        if (data != null){
            List<VideoEntity> list = data.getList();
            if (list != null && list.size() > 0){
                if (isRefresh){
                    mPage = 2;
                    mOctopusCenterAdapter.setData(list);
                    mOctopusCenterAdapter.notifyDataSetChanged();
                }else {
                    // Example: after a refresh mPage is 2, load-more asks for page 2, and on
                    // success mPage becomes 3 for the next request.
                    mPage++;
                    mOctopusCenterAdapter.addData(list);
                    mOctopusCenterAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void loadFinish(boolean isRefresh, boolean isEnd) {
        // The end-of-list footer is shown only when a load-more reaches the end; every refresh,
        // and every load-more with more pages left, just ends the spinner.
        if (!isRefresh && isEnd) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }

    @Override
    public void showLoading() {
        // The animation is shown only while the list is empty, so a refresh of existing items
        // leaves them uncovered.
        if (mOctopusCenterAdapter.getDatas() == null || mOctopusCenterAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    @Override
    public void loadState(int netWorkState) {
        if (mOctopusCenterAdapter.getDatas() == null || mOctopusCenterAdapter.getDatas().size() == 0) {
            // Codes 0, 1 and 2 are passed on to ViewUtil as they are; any other code, and any
            // state while the list has items, uses the one-argument setView on the container.
            if (netWorkState == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (netWorkState == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            }  else if (netWorkState == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            }  else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }



    /**
     * Scrolls to the top and then calls manualHideView on the list.
     */
    public void refreshDataSource() {
        moveToPosition(0);
        mRecyclerView.manualHideView();
    }

    private void moveToPosition(int n) {
        mRecyclerView.scrollToPosition(n);
        // scrollToPositionWithOffset with offset 0 puts the item's top at the list's top edge,
        // which scrollToPosition alone does not promise.
        mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // Sets at to "0" on every followed entry and redraws once after the loop.
        if (mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null){
            for (int i = 0; i < mOctopusFollowAdapter.getDatas().size(); i++) {
                mOctopusFollowAdapter.getDatas().get(i).setAt("0");
            }
            mOctopusFollowAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(final OctopusFollowEvent event) {
        // Runs on the main thread, so the adapter can be notified directly.
        if (null == event)return;
        if (mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null){
            for (int i=0; i<mOctopusFollowAdapter.getDatas().size(); i++) {
                String octopusId = mOctopusFollowAdapter.getDatas().get(i).getId();
                // Entries without an id are matched by media_id instead.
                if (TextUtils.isEmpty(octopusId)){
                    octopusId = mOctopusFollowAdapter.getDatas().get(i).getMedia_id();
                }

                // Only the first matching entry is updated, and the loop stops there.
                if (TextUtils.equals(event.getId(),octopusId)){
                    mOctopusFollowAdapter.getDatas().get(i).setAt(event.getAt());
                    mOctopusFollowAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The class name is the page key, and onPause must use the same name so that start and end
        // pair up.
        MobclickAgent.onPageStart(HomeOctopusFragment.class.getName());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(HomeOctopusFragment.class.getName());
    }

    /**
     * Loading starts from onFirstVisible rather than here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
