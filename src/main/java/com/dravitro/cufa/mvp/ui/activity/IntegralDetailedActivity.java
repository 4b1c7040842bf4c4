/*
 * Shows the user's points balance and a paged list of point bills, filtered by a month the
 * presenter supplies. start passes an initial balance string, and initData displays it and
 * attaches an adapter to a shared list. initVisible asks the presenter for the wallet and for page
 * 1. The presenter answers through getSuccess, loadFinish, showLoading and loadState, which update
 * the balance, the list, the list footer and the overlay in mFlContainer. Refresh and load-more
 * come from XRecyclerView and use mPage as the next page number.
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
import com.dravitro.cufa.di.component.DaggerIntegralDetailedComponent;
import com.dravitro.cufa.di.module.IntegralDetailedModule;
import com.dravitro.cufa.mvp.contract.IntegralDetailedContract;
import com.dravitro.cufa.mvp.model.entity.IntegralDetailedEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralEntity;
import com.dravitro.cufa.mvp.presenter.IntegralDetailedPresenter;
import com.dravitro.cufa.mvp.ui.adapter.IntegralDetailedAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */

public class IntegralDetailedActivity extends BaseManagerActivity<IntegralDetailedPresenter> implements IntegralDetailedContract.View, XRecyclerView.LoadingListener {
    /**
     * Extra key for the balance text passed by start.
     */
    private static final String JIFEN_MONEY = "jifen_money";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.recycler_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_fish_coin)
    TextView mTvFishCoin;
    @BindView(R.id.tv_current_time)
    TextView mTvCurrentTime;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    /**
     * Month filter sent with every getBillList call; it is null until the presenter calls
     * getCurrentTime.
     */
    private String mCurrentTime;
    /**
     * The adapter shares this list: a refresh swaps the reference through setData, while load-more
     * appends to it in place.
     */
    private List<IntegralDetailedEntity.BillBean> mDetailedDatas;
    private IntegralDetailedAdapter mDetailedAdapter;
    /**
     * Next page for load-more; it starts at 2 because the first load and each refresh ask for page
     * 1.
     */
    private int mPage = 2;
    private String mFishMoney;

    /**
     * With isFinish true, context must be an Activity or the cast throws.
     */
    public static void start(Context context, String data, boolean isFinish){
        Intent intent = new Intent(context, IntegralDetailedActivity.class);
        intent.putExtra(JIFEN_MONEY,data);
        context.startActivity(intent);
        if (isFinish){
            ((Activity)context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralDetailedComponent.builder()
                .appComponent(appComponent)
                .integralDetailedModule(new IntegralDetailedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mTvTitle.setText(getResources().getString(R.string.tv_jifen_detail));
        mTvType.setText("我的积分");
        // Null if the screen was opened without the extra; getSuccess(IntegralEntity) later
        // replaces it with the fetched value.
        mFishMoney = getIntent().getStringExtra(JIFEN_MONEY);
        mTvFishCoin.setText(mFishMoney);
        mIvRight.setImageResource(R.drawable.icon_calendar);
        mIvRight.setVisibility(View.VISIBLE);
        if (mDetailedDatas == null){
            mDetailedDatas = new ArrayList<>();
        }
        mDetailedAdapter = new IntegralDetailedAdapter(mDetailedDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDetailedAdapter);
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // The presenter comes from setupActivityComponent; the check skips both requests if
        // injection left it null.
        if (mPresenter != null){
            //积分余额
            mPresenter.getWalletInfo();
            //积分消费明细
            mPresenter.getBillList(true,1,mCurrentTime);
        }
    }
    /**
     * 初始化一些必要事件
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        // From here on, pulling the list calls onRefresh and scrolling to its end calls
        // onLoadMore.
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_detailed;
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.fl_container})
    public void onClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                if (mPresenter != null){
                    mPresenter.showDialog(this);
                }
                break;
            // The container shows the empty or error view, so tapping it retries page 1 for the
            // current month.
            case R.id.fl_container:
                if (mPresenter != null){
                    mPresenter.getBillList(true,1,mCurrentTime);
                }
                break;
        }
    }
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.getBillList(true, 1,mCurrentTime);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (mPresenter != null){
            mPresenter.getBillList(false, mPage,mCurrentTime);
        }
    }

    @Override
    public void getCurrentTime(String formatTime) {
        // Stores the new month and empties the shown list; the list refills only when a later
        // getBillList call returns.
        mCurrentTime = formatTime;
        if (mDetailedDatas != null){
            mDetailedDatas.clear();
            mDetailedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回积分
     */
    @Override
    public void getSuccess(IntegralEntity params) {
        if (params != null){
            // A null response leaves the balance unchanged, and an empty points string is shown as
            // "0".
            mFishMoney = params.getReward_points();
            if (!TextUtils.isEmpty(mFishMoney)){
                mTvFishCoin.setText(mFishMoney);
            }else {
                mTvFishCoin.setText("0");
            }
        }
    }

    /**
     * 返回积分明细列表
     * @param isRefresh 是否刷新
     */
    @Override
    public void getSuccess(IntegralDetailedEntity params,boolean isRefresh) {
        if (params != null){
            List<IntegralDetailedEntity.BillBean> billBeans = params.getBill();
            String month = params.getMonth();
            if (!TextUtils.isEmpty(month)){
                mTvCurrentTime.setText(month);
                mTvCurrentTime.setVisibility(View.VISIBLE);
            }
            if (isRefresh){
                // A null bill list becomes an empty list, so a later load-more has a non-null list
                // to add to.
                mDetailedDatas = billBeans != null ? billBeans : new ArrayList<IntegralDetailedEntity.BillBean>();
                mDetailedAdapter.setData(mDetailedDatas);
            }else {
                if (billBeans != null){
                    mDetailedDatas.addAll(billBeans);
                }
                mDetailedAdapter.notifyDataSetChanged();
            }
            // The page advances only when bills come back; for example, after a refresh mPage is
            // 2, a load-more with 10 bills makes it 3, and an empty page leaves it at 3.
            if (billBeans != null && billBeans.size() > 0){
                if (isRefresh){
                    mPage = 2;
                }else {
                    mPage++;
                }
            }
        }
    }

    @Override
    public void loadFinish(boolean isRefresh, boolean isEndLoad) {
        // A refresh, or a page that is not the last, ends the loading state; only the last
        // load-more page shows the end line.
        if (isRefresh|| !isEndLoad){//如果刷新或者不是最后一页更新状态
            mRecyclerView.refreshEndComplete();
        }else if (isEndLoad){//是否显示最后一页
            mRecyclerView.loadEndLine();
        }
    }

    @Override
    public void showLoading() {
        // The full-screen animation appears only while the list is empty, so a reload keeps the
        // existing items visible.
        if (mDetailedDatas == null || mDetailedDatas.size() == 0){
            ViewUtil.create().setAnimation(this,mFlContainer);
        }
    }
    @Override
    public void loadState(int state) {
        // State codes as handled here: 2 means no bills, 1 means no network, 0 means server error,
        // and any other value shows the list; once items exist, the list is always shown.
        if (mDetailedDatas == null || mDetailedDatas.size() == 0) {
            if (state == 2) {
                ViewUtil.create().setView(this, mFlContainer, R.drawable.icon_no_bill_data, getResources().getString(R.string.tv_coin_not_data));
                mRecyclerView.setVisibility(View.GONE);
            } else if (state == 1) {
                //断网或者网络连接超时
                ViewUtil.create().setView(this, mFlContainer, R.drawable.icon_not_network, getResources().getString(R.string.tv_not_network));
                mRecyclerView.setVisibility(View.GONE);
            } else if (state == 0) {
                //服务器异常
                ViewUtil.create().setView(this, mFlContainer, R.drawable.icon_not_network, getResources().getString(R.string.tv_not_server));
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ViewUtil.create().setView(mFlContainer);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }else {
            //加载完成
            ViewUtil.create().setView(mFlContainer);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
