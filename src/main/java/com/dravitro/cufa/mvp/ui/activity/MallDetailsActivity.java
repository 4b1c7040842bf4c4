/*
 * Shows one mall item's details and decides whether the user may exchange diamonds for it. start
 * passes the goods id through the Intent, initData reads it back and asks the presenter for
 * details, and the presenter answers through getPresenterGoodsDetails, which fills the views and
 * caches name, cover and formatted price in fields. onClick later reads those fields to build the
 * order data, so they hold values only after a non-null details response has arrived. When a
 * BindPhoneSuccessEvent is delivered, the cached user info is refreshed, so a later exchange tap
 * sees the new mobile number.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.BindPhoneSuccessEvent;
import com.dravitro.cufa.di.component.DaggerMallDetailsComponent;
import com.dravitro.cufa.mvp.contract.MallDetailsContract;
import com.dravitro.cufa.mvp.model.entity.GoodsDetailsEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;
import com.dravitro.cufa.mvp.model.entity.MallTransferDataEntity;
import com.dravitro.cufa.mvp.presenter.MallDetailsPresenter;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MallDetailsActivity extends BaseManagerActivity<MallDetailsPresenter> implements MallDetailsContract.View, View.OnClickListener{

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_mall_details_back)
    ImageView mIvMallDetailsBack;
    @BindView(R.id.iv_mall_details_cover)
    ImageView mIvMallDetailsCover;
    @BindView(R.id.tv_mall_name)
    TextView mTvMallName;
    @BindView(R.id.tv_mall_diamond_num)
    TextView mTvMallDiamondNum;
    @BindView(R.id.tv_mall_exchanged_num)
    TextView mTvMallExchangedNum;
    @BindView(R.id.tv_mall_exchange)
    RoundTextView mTvMallExchange;
    @BindView(R.id.ll_mall_exchange)
    LinearLayout mLlMallExchange;
    @BindView(R.id.ll_mall_exchange_name)
    TextView mLlMallExchangeName;
    @BindView(R.id.tv_mall_num)
    TextView tvMallNum;

    /**
     * goodsId comes from the Intent in initData; cover, name and price are filled by
     * initGoodsDetails and stay null until the details response arrives.
     */
    private String goodsId;
    private String cover;
    private String name;
    private String price;

    /**
     * The id is joined onto an empty string, so the extra is always a String and a null id is
     * stored as the text "null"; initData reads it back under the same "goods_id" key.
     */
    public static void start(Context context, String goods_id){
        Intent intent = new Intent(context, MallDetailsActivity.class);
        intent.putExtra("goods_id", ""+goods_id);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerMallDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mall_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置是否在标题栏设置占位View
        setStatusBar(false);
        setStatusBarHeight(mTvBar);
        //获取上个界面传递过来的商品id
        goodsId = getIntent().getStringExtra("goods_id");
        //获取商品详情信息
        if (mPresenter != null){
            // When no presenter was injected, no request is sent and the views keep their layout
            // defaults.
            mPresenter.getPresenterGoodsDetails(goodsId);
        }
    }

    @OnClick({R.id.iv_mall_details_back
            ,R.id.tv_mall_exchange
    })
    @Override
    public void onClick(View v) {
        //检测快速连续点击
        if(ClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()){
            case R.id.iv_mall_details_back:
                //返回关闭当前界面
                finish();
                break;
            case R.id.tv_mall_exchange:
                //兑换
                if (!Preferences.isAnony()){//未登录
                    LoginActivity.start(this,false);
                }else {//如果已经登录
                    // Exchanging also needs a mobile number on the cached user info; an empty or
                    // null one opens the binding prompt instead of the order screen.
                    if (TextUtils.isEmpty(Preferences.getUserInfo().getMobile())){
                        CurrencyDialog currencyDialog = new CurrencyDialog(this);
                        currencyDialog.show();
                        // The key listener returns true and so consumes every key event, which
                        // means key presses such as Back cannot dismiss the prompt.
                        currencyDialog.setContentText("兑换商品需要您的账号绑定手机")
                                .setTitleText("请先绑定手机")
                                .setText("稍后再说","立即绑定")
                                .setOnKeyListener((dialog, keyCode, event) -> true);
                        // Only the SELECT_FINISH status opens ChangeBindPhoneActivity; other
                        // statuses do nothing here.
                        currencyDialog.setOnClickCallback(status ->{
                            if (status == CurrencyDialog.SELECT_FINISH){//跳转到绑定手机号码界面
                                ChangeBindPhoneActivity.start(this,false,
                                        "","","","",true);}
                        });
                    }else {
                        // The order data reuses the fields cached by initGoodsDetails, so price is
                        // the display string from changeTenThousand2w rather than the raw price,
                        // and a tap before details load passes nulls.
                        MallTransferDataEntity mallTransferDataEntity = new MallTransferDataEntity();
                        mallTransferDataEntity.setName(name);
                        mallTransferDataEntity.setCover(cover);
                        mallTransferDataEntity.setPrice(price);
                        mallTransferDataEntity.setGoodsId(goodsId);
                        ConfirmOrderActivity.start(this,mallTransferDataEntity);
                    }
                }
                break;

        }
    }

    @Override
    public void getMallExchangeGoods(MallExchangeGoodsEntity goodsEntity) {

    }

    @Override
    public void getPresenterGoodsDetails(GoodsDetailsEntity goodsDetailsEntity) {
        // A null response is ignored, leaving the screen in its layout state and the cached fields
        // unset.
        if (goodsDetailsEntity != null){
            initGoodsDetails(goodsDetailsEntity);
        }
    }

    /**
     * 初始化展示商品详情信息
     */
    public void initGoodsDetails(GoodsDetailsEntity goodsDetailsEntity){
        name = goodsDetailsEntity.getName();
        cover = goodsDetailsEntity.getCover();
        // The stored price is the display form from StringUtil.changeTenThousand2w; the balance
        // comparison below parses the raw getPrice value separately.
        price = StringUtil.changeTenThousand2w(goodsDetailsEntity.getPrice());
        GlideUtil.create().loadNormalPic(this,cover,mIvMallDetailsCover);
        mTvMallName.setText(name);
        mTvMallExchangedNum.setText("已兑"+goodsDetailsEntity.getExchanged_num());
        mTvMallDiamondNum.setText(price+"钻石");
        //库存
        int stockNum = StringUtil.parseInt(goodsDetailsEntity.getStock_num());
        //钻石数量
        int diamond = StringUtil.parseInt(goodsDetailsEntity.getPrice());
        // The logged-in state has three outcomes: sold out when stock parses to exactly 0, a
        // shortage notice when the balance is below the price, or the exchange button. For price
        // 500 and balance 320, the notice reads 还差180钻石.
        if (Preferences.isAnony()){//登录之后
            //用户账号余额
            int user_diamond = StringUtil.parseInt(Preferences.getUserInfo().getBalance());
            if (stockNum == 0){//兑完了
                mLlMallExchange.setVisibility(View.VISIBLE);
                tvMallNum.setVisibility(View.GONE);
                mTvMallExchange.setVisibility(View.GONE);
                mLlMallExchangeName.setText("已兑完");
            }else {
                if (user_diamond < diamond){//钻石不足
                    mLlMallExchange.setVisibility(View.VISIBLE);
                    tvMallNum.setVisibility(View.VISIBLE);
                    mTvMallExchange.setVisibility(View.GONE);
                    mLlMallExchangeName.setText("钻石不足");
                    tvMallNum.setText("还差"+(diamond-user_diamond)+"钻石");
                }else {//可以兑换
                    mLlMallExchange.setVisibility(View.GONE);
                    mTvMallExchange.setVisibility(View.VISIBLE);
                    mTvMallExchange.setText("兑换");
                }
            }

        }else {//未登录
            // Without the login state the balance is not read, so any item with stock shows the
            // exchange button, and tapping it routes to LoginActivity.
            if (stockNum == 0){//兑完了
                mLlMallExchange.setVisibility(View.VISIBLE);
                tvMallNum.setVisibility(View.GONE);
                mTvMallExchange.setVisibility(View.GONE);
                mLlMallExchangeName.setText("已兑完");
            }else {
                mLlMallExchange.setVisibility(View.GONE);
                mTvMallExchange.setVisibility(View.VISIBLE);
                mTvMallExchange.setText("兑换");
            }
        }

    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }

    /**
     * 刷新用户数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(BindPhoneSuccessEvent event){
        //刷新用户数据
        RequestUtil.create().refreshUserInfoCache(entity -> {});
    }
}
