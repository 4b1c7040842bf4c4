/*
 * Shows one mall good passed in by start, asks for a delivery mobile number and sends an exchange
 * request through the injected presenter. initData reads the good from the intent, falling back to
 * an empty entity. The confirm click checks only that the trimmed number is non-empty, then calls
 * getMallExchangeGoods with the stored user uid, the good's id and the number. On success the
 * response is copied into a MallTransferDataNewEntity, the result screen opens and this one
 * finishes.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerConfirmOrderComponent;
import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataNewEntity;
import com.dravitro.cufa.mvp.presenter.ConfirmOrderPresenter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;

/**
 * 确认订单: the good chosen in the mall, the phone number to deliver to, and the exchange
 * (exchangeGoods). A done exchange opens its result screen.
 */
public class ConfirmOrderActivity extends BaseManagerActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {
    /**
     * Intent extra key shared by start and initData.
     */
    private static final String GOODS = "goods";

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;

    private MallTransferDataEntity mGoods;

    /**
     * The good travels as an extra and is read back in initData with getSerializableExtra under
     * the same key.
     */
    public static void start(Context context, MallTransferDataEntity goods) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(GOODS, goods);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before mPresenter is used; onClick still guards against a null presenter.
        DaggerConfirmOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        // A missing extra yields null, so an empty entity is used instead and the text and image
        // calls below, and the confirm click, can read its getters without a null check.
        mGoods = (MallTransferDataEntity) getIntent().getSerializableExtra(GOODS);
        if (mGoods == null) {
            mGoods = new MallTransferDataEntity();
        }
        mTvName.setText(mGoods.getName());
        mTvPrice.setText(mGoods.getPrice());
        GlideUtil.create().loadNormalPic(this, mGoods.getCover(), mIvCover);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // trim makes a number of only spaces count as empty; no format or length check is
                // done here, so any non-blank text is sent.
                String mobile = mEtMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.create().showToast("请输入手机号码");
                    return;
                }
                // With no presenter the click does nothing, and no toast is shown.
                if (mPresenter != null) {
                    mPresenter.getMallExchangeGoods(Preferences.getUserUid(), mGoods.getGoodsId(), mobile);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getMallExchangeGoodsSuccess(MallExchangeGoodsEntity goodsEntity) {
        // Only these seven fields are copied from the response; anything else on
        // MallExchangeGoodsEntity does not reach the result screen.
        MallTransferDataNewEntity data = new MallTransferDataNewEntity();
        data.setName(goodsEntity.getName());
        data.setCover(goodsEntity.getCover());
        data.setPrice(goodsEntity.getPrice());
        data.setCreate_time(goodsEntity.getCreate_time());
        data.setOrder_id(goodsEntity.getOrder_id());
        data.setMobile(goodsEntity.getMobile());
        data.setState(goodsEntity.getState());
        MallExchangeSuccessActivity.start(this, data);
        // Finishing after starting the result screen keeps Back from returning to this form.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are dropped so no blank toast appears.
        if (!StringUtil.isEmpty(message)) {
            ToastUtil.create().showToast(message);
        }
    }
}
