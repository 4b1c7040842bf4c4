/*
 * Shows the result screen for a mall exchange. start packs a MallTransferDataNewEntity into the
 * launching Intent, and initData reads it back and copies its cover, name, price, creation time,
 * order id, mobile and state into the bound views. initData relies on the ButterKnife fields
 * already being set. Taps on the back icon and the confirm button both reach onClick, which drops
 * rapid repeats, then either closes the screen or opens HomeActivity. The presenter arrives
 * through the Dagger component built in setupActivityComponent.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerMallExchangeSuccessComponent;
import com.dravitro.cufa.mvp.contract.MallExchangeSuccessContract;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataNewEntity;
import com.dravitro.cufa.mvp.presenter.MallExchangeSuccessPresenter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import org.jetbrains.annotations.NotNull;

public class MallExchangeSuccessActivity extends BaseManagerActivity<MallExchangeSuccessPresenter> implements MallExchangeSuccessContract.View, View.OnClickListener {

    /**
     * Intent extra key shared by start and initData; if the two ever differ, the entity reads back
     * as null and no view is filled.
     */
    private static final String DATA = "data";

    /**
     * Entity read from the launching Intent; it is null when the activity was started without the
     * extra.
     */
    MallTransferDataNewEntity data;

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_mall_exchange_success_back)
    ImageView mIvMallExchangeSuccessBack;
    @BindView(R.id.iv_mall_exchange_success_cover)
    RatioImageView mIvMallExchangeSuccessCover;
    @BindView(R.id.tv_mall_exchange_success_price)
    TextView mtvMallExchangeSuccessPrice;
    @BindView(R.id.tv_mall_exchange_success_create_time)
    TextView mtvMallExchangeSuccessCreateTime;
    @BindView(R.id.tv_mall_exchange_success_order_id)
    TextView mtvMallExchangeSuccessOrderId;
    @BindView(R.id.tv_mall_exchange_success_mobile)
    TextView mtvMallExchangeSuccessMobile;
    @BindView(R.id.tv_mall_confirm_order)
    TextView mtMallConfirmOrder;
    @BindView(R.id.tv_mall_exchange_success_name)
    TextView mtvMallExchangeSuccessName;
    @BindView(R.id.tv_mall_confirm_state)
    TextView mtvMallConfirmState;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes the app-wide component and this activity as the view, then injects this activity
        // so its presenter field is set.
        DaggerMallExchangeSuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The entity goes in as a Serializable extra, because initData reads it back with
     * getSerializableExtra and casts it.
     */
    public static void start(Context context, MallTransferDataNewEntity data) {
        Intent intent = new Intent(context, MallExchangeSuccessActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mall_exchange_success; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // Status bar mode is set first, then mTvBar is sized to the status bar height.
        setStatusBarHeight(mTvBar);

        // getSerializableExtra returns null when the extra is absent, and the overload below then
        // skips all view updates.
        data = (MallTransferDataNewEntity) getIntent().getSerializableExtra(DATA);

        initData(data);
    }

    /**
     * With null data the cover image and every text view keep whatever the layout defines;
     * otherwise each entity field is written through TextUtil.setText.
     */
    public void initData(MallTransferDataNewEntity data) {
        if (data != null) {
            GlideUtil.create().loadNormalPic(this, data.getCover(), mIvMallExchangeSuccessCover);
            TextUtil.setText(mtvMallExchangeSuccessName, data.getName());
            TextUtil.setText(mtvMallExchangeSuccessPrice, data.getPrice());
            TextUtil.setText(mtvMallExchangeSuccessCreateTime, data.getCreate_time());
            TextUtil.setText(mtvMallExchangeSuccessOrderId, data.getOrder_id());
            TextUtil.setText(mtvMallExchangeSuccessMobile, data.getMobile());
            TextUtil.setText(mtvMallConfirmState, data.getState());
        }
    }

    @OnClick({R.id.iv_mall_exchange_success_back, R.id.tv_mall_confirm_order})
    @Override
    public void onClick(View v) {
        // Keyed on the view id, so a quick second tap on the same view is ignored; this runs in
        // addition to the debouncing listener the binding installs.
        if (ClickUtil.isFastClick(v.getId())) return;

        switch (v.getId()) {
            case R.id.iv_mall_exchange_success_back:
                finish();
                break;
            case R.id.tv_mall_confirm_order:
                // This branch does not call finish; only the back icon closes this screen here.
                HomeActivity.start(this, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }

    /**
     * Returns this activity itself for callers that need an Activity handle.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void loadState(int state) {

    }
}
