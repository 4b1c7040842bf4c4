/*
 * Shows the exchange-success screen for a mall order. start puts a MallExchangeGoodsEntity into
 * the Intent and always finishes the caller, and initData reads it back. The order link copies
 * that entity's fields into a MallTransferDataNewEntity and opens MallExchangeSuccessActivity with
 * it. The mall link goes to HomeActivity and the back icon finishes. setupActivityComponent does
 * nothing, so nothing is injected here.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataNewEntity;
import com.dravitro.cufa.util.ClickUtil;

/**
 * description :兑换成功
 */
public class ExchangeSuccessActivity extends BaseManagerActivity implements View.OnClickListener {
    /**
     * Intent extra key shared by start and initData.
     */
    private static final java.lang.String DATA = "data";
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_mall_exchange_success_back)
    ImageView mIvMallExchangeSuccessBack;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_mall)
    TextView mTvMall;
    /**
     * Order read from the Intent in initData; the order click dereferences it without a null
     * check.
     */
    private MallExchangeGoodsEntity mallTransferDataEntity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exchage_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(mTvBar);
        mallTransferDataEntity = (MallExchangeGoodsEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    protected void initVisible() {
        super.initVisible();

    }

    @OnClick({R.id.iv_mall_exchange_success_back, R.id.tv_mall, R.id.tv_order})
    @Override
    public void onClick(View v) {
        // Returns early when ClickUtil reports a fast repeat for this view id, on top of the
        // debouncing the binding's listeners already do.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_order:
                // An empty or null mobile makes the order click do nothing.
                if (!TextUtils.isEmpty(mallTransferDataEntity.getMobile())) {

                    // Copies field by field into the type that MallExchangeSuccessActivity.start
                    // accepts; appending "" yields a String whatever getMobile returns.
                    MallTransferDataNewEntity mallEntity = new MallTransferDataNewEntity();
                    mallEntity.setMobile(mallTransferDataEntity.getMobile() + "");
                    mallEntity.setName(mallTransferDataEntity.getName());
                    mallEntity.setCover(mallTransferDataEntity.getCover());
                    mallEntity.setCreate_time(mallTransferDataEntity.getCreate_time());
                    mallEntity.setPrice(mallTransferDataEntity.getPrice());
                    mallEntity.setOrder_id(mallTransferDataEntity.getOrder_id());
                    mallEntity.setState(mallTransferDataEntity.getState());
                    MallExchangeSuccessActivity.start(this, mallEntity);

                }
                break;
            case R.id.iv_mall_exchange_success_back:
                finish();
                break;
            case R.id.tv_mall:
                HomeActivity.start(ExchangeSuccessActivity.this, true);
                break;
        }
    }

    /**
     * Finishes the caller unconditionally, so context must always be an Activity.
     */
    public static void start(Context context, MallExchangeGoodsEntity mallTransferDataEntity) {
        Intent intent = new Intent(context, ExchangeSuccessActivity.class);
        intent.putExtra("isNewEntity", false);
        intent.putExtra(DATA, mallTransferDataEntity);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void initData(MallTransferDataEntity mallTransferDataEntity) {

    }
}
