package com.dravitro.cufa.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;
import com.dravitro.cufa.mvp.model.ConfirmOrderModel;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataNewEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认订单: the good chosen in the mall, the phone number to deliver to, and the exchange
 * (exchangeGoods). A done exchange opens its result screen.
 */
public class ConfirmOrderActivity extends AppCompatActivity implements ConfirmOrderContract.View {
    private static final String GOODS = "goods";

    private MallTransferDataEntity mGoods;
    private ConfirmOrderContract.Model mModel;
    private EditText mEtMobile;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void start(Context context, MallTransferDataEntity goods) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(GOODS, goods);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        mModel = new ConfirmOrderModel(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager());
        mGoods = (MallTransferDataEntity) getIntent().getSerializableExtra(GOODS);
        if (mGoods == null) {
            mGoods = new MallTransferDataEntity();
        }
        ((TextView) findViewById(R.id.tv_name)).setText(mGoods.getName());
        ((TextView) findViewById(R.id.tv_price)).setText(mGoods.getPrice());
        GlideUtil.create().loadNormalPic(this, mGoods.getCover(), (ImageView) findViewById(R.id.iv_cover));
        mEtMobile = findViewById(R.id.et_mobile);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> exchange());
    }

    private void exchange() {
        String mobile = mEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.create().showToast("请输入手机号码");
            return;
        }
        // The model's parameters go out as uid, goods_id and mobile, in this order.
        mModel.getMallExchangeGoods(Preferences.getUserUid(), mGoods.getGoodsId(), mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<MallExchangeGoodsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity<MallExchangeGoodsEntity> entity) {
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            getMallExchangeGoodsSuccess(entity.getData());
                        } else {
                            showMessage(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(getString(R.string.net_err));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getMallExchangeGoodsSuccess(MallExchangeGoodsEntity goodsEntity) {
        MallTransferDataNewEntity data = new MallTransferDataNewEntity();
        data.setName(goodsEntity.getName());
        data.setCover(goodsEntity.getCover());
        data.setPrice(goodsEntity.getPrice());
        data.setCreate_time(goodsEntity.getCreate_time());
        data.setOrder_id(goodsEntity.getOrder_id());
        data.setMobile(goodsEntity.getMobile());
        data.setState(goodsEntity.getState());
        MallExchangeSuccessActivity.start(this, data);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!StringUtil.isEmpty(message)) {
            ToastUtil.create().showToast(message);
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mModel.onDestroy();
        super.onDestroy();
    }
}
