/*
 * Lists the user's past exchanges in a paged XRecyclerView and opens an exchange's success screen
 * when a row is tapped. Each time the screen becomes visible, initVisible or onReVisible resets
 * mPage to 1, and loadData asks the presenter for that page. The presenter replies through
 * getMallExchangeRecordSuccess and reports overlay state through onLoadStart and loadState. Page 1
 * builds a new adapter and listeners, while later pages are appended to the rows already shown.
 * mPage is shared by the refresh, load-more and visibility paths, and each of them sets it before
 * a request.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerMallExchangeRecordComponent;
import com.dravitro.cufa.mvp.contract.MallExchangeRecordContract;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeRecordEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataNewEntity;
import com.dravitro.cufa.mvp.presenter.MallExchangeRecordPresenter;
import com.dravitro.cufa.mvp.ui.adapter.MallExchangeRecordAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MallExchangeRecordActivity extends BaseManagerActivity<MallExchangeRecordPresenter> implements
        MallExchangeRecordContract.View, View.OnClickListener{

    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.recycler_view_record)
    XRecyclerView mRecyclerViewRecord;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlToolbar;

    /**
     * Its value when a response arrives decides between rebuilding and appending, so it must match
     * the page just requested.
     */
    private int mPage = 1;
    private MallExchangeRecordAdapter mAdapter;
    private MallTransferDataNewEntity mallTransferDataNewEntity;


    public static void start(Context context){
        Intent intent = new Intent(context, MallExchangeRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMallExchangeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mall_exchange_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        mIvTitle.setText("兑换记录");
        mIvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
    }

    @Override
    protected void onReVisible() {
        super.onReVisible();
        // Returning to the screen always reloads from page 1, which rebuilds the adapter and
        // discards rows loaded from later pages.
        mPage =1;
        loadData(false);
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        mPage =1;
        loadData(false);
    }

    @OnClick({R.id.iv_back, R.id.fl_container})
    @Override
    public void onClick(View v) {
        //检测快速连续点击
        if(ClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_back:
                //标题控制 退出当前界面
                finish();
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadData(boolean LoadingMoreFlag) {
        // With the flag set, the page is raised before the request, so page 2 becomes 3; without
        // it, the current mPage is requested as it is.
        if (LoadingMoreFlag) mPage++;
        if (mPresenter != null) {
            mPresenter.getMallExchangeRecord(mPage);
        }
    }

    @Override
    public void loadState(int status) {
        // Once rows are shown, the container is reset with the one-argument setView whatever the
        // status, keeping the existing rows in view. Only an empty list gets the status 1 or 2
        // overlay, and any other status also resets.
        if (mAdapter != null && mAdapter.getDatas() != null && mAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {
            if (status == 2) {
                ViewUtil.create().setView(this,mFlContainer, 2);
            } else if (status == 1) {
                ViewUtil.create().setView(this,mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        }
    }

    @Override
    public void onLoadStart() {
        ViewUtil.create().setAnimation(this, mFlContainer);
    }

    @Override
    public void getMallExchangeRecordSuccess(List<MallExchangeRecordEntity> response) {
        if (response != null){
            // Appending needs an existing adapter with data; if mPage is above 1 but no adapter
            // exists yet, the response is shown as a fresh list instead. For 10 shown rows and a
            // page of 10 more, the adapter receives a new 20-row list.
            if (mPage > 1 && mAdapter != null && mAdapter.getDatas() != null) {
                // A later page is appended to the rows already shown.
                List<MallExchangeRecordEntity> all = new ArrayList<>(mAdapter.getDatas());
                all.addAll(response);
                mAdapter.setData(all);
                mRecyclerViewRecord.refreshEndComplete();
                return;
            }
            //初始化adapter
            mAdapter = new MallExchangeRecordAdapter();
            // A one-column grid lays the rows out as a vertical list.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            mRecyclerViewRecord.setLayoutManager(layoutManager);
            mRecyclerViewRecord.setAdapter(mAdapter);
            //加载数据
            mAdapter.setData(response);
            //设置recyclerView的Loading属性
            mRecyclerViewRecord.setLoadingMoreEnabled(true, true);
            // onRefresh resets to page 1, which reaches the rebuild branch, and onLoadMore
            // requests the next page, which reaches the append branch.
            mRecyclerViewRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    mPage = 1;
                    loadData(false);
                }

                @Override
                public void onLoadMore() {
                    loadData(true);
                }
            });
            mAdapter.setRecyclerItemClickListner((view, position) -> {
                // The list is copied from the adapter at tap time, so it includes appended pages;
                // position is reduced by one before indexing, so position 1 maps to the first
                // record.
                ArrayList<MallExchangeRecordEntity> records =new ArrayList<>(mAdapter.getDatas());
                // Goods name, cover, price and create time come from the record's goods info,
                // while order id, mobile and state come from the record itself.
                mallTransferDataNewEntity = new MallTransferDataNewEntity();
                mallTransferDataNewEntity.setName(records.get(position-1).getGoods_info().getName());
                mallTransferDataNewEntity.setCover(records.get(position-1).getGoods_info().getCover());
                mallTransferDataNewEntity.setPrice(records.get(position-1).getGoods_info().getPrice());
                mallTransferDataNewEntity.setCreate_time(records.get(position-1).getGoods_info().getCreate_time());
                mallTransferDataNewEntity.setOrder_id(records.get(position-1).getOrder_id());
                mallTransferDataNewEntity.setMobile(records.get(position-1).getMobile());
                mallTransferDataNewEntity.setState(records.get(position-1).getState());
                MallExchangeSuccessActivity.start(this,mallTransferDataNewEntity);
            });
            mRecyclerViewRecord.refreshEndComplete();
        }else {
            // A null response adds nothing but still ends the pending refresh or load-more.
            mRecyclerViewRecord.refreshEndComplete();
        }
    }

    @Override
    public void getMallExchangeGoods(MallExchangeGoodsEntity goodsEntity) {

    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }
}
