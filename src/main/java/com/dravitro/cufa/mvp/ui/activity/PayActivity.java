/*
 * Lets the user pick a recharge amount from a three-column grid and a payment channel, then pays
 * through a chain of network calls. A click on the pay button shows a loading view, fetches a
 * system key, creates an order through PaySingUtil, and then asks the pay service for channel
 * parameters. Each step starts only when the previous one answers code 0 or 200, and every failure
 * path dismisses the loading view. WeChat parameters go to WXPay with mWXPayCallBack, which shows
 * a toast for each outcome. Alipay parameters go to PayTask on a worker thread, whose result comes
 * back as text to mHandler on the main thread for the sign check. The clicks set paymentType and
 * payNum, and the chain reads them when each response arrives.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseObserver;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.SysKeyEntity;
import com.dravitro.cufa.mvp.ui.adapter.RechargeAdapter;
import com.dravitro.cufa.mvp.ui.pay.PaySingUtil;
import com.dravitro.cufa.mvp.ui.pay.ResultChecker;
import com.dravitro.cufa.mvp.ui.pay.WXPay;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付方式选择
 */
public class PayActivity extends BaseManagerActivity implements  BaseRecyclerAdapter.OnRecyclerItemClickListner {

    /**
     * Set by PayActivity_MembersInjector and cleared to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * These bound views are assigned by PayActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Shows the balance of the user stored in Preferences, filled once in initData.
     */
    @BindView(R.id.tv_myDiamondNum)
    TextView tv_myDiamondNum;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_gotopay)
    RoundTextView tv_gotopay;//去充值按钮
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;//微信支付
    /**
     * Visible exactly when paymentType is 0; onClick keeps it and ali_select mutually exclusive.
     */
    @BindView(R.id.wechat_select)
    ImageView wechat_select;//微信选中状态
    @BindView(R.id.rl_ali)
    RelativeLayout rl_ali;//支付宝
    @BindView(R.id.ali_select)
    ImageView ali_select;

    //充值金额
    private RechargeAdapter mRechargeAdapter;

    //微信支付回调
    private WXPay.WXPayResultCallBack mWXPayCallBack = new WXPay.WXPayResultCallBack() {
        @Override
        public void onSuccess() {
            ToastUtil.create().showToast("支付成功");
        }

        // Codes 1, 2 and 3 each map to a toast, and any other code is ignored silently.
        // doPayWeixinTask itself reports code 2 when the server params lack an appid.
        @Override
        public void onError(int error_code) {
            switch (error_code) {
                case 1:
                    ToastUtil.create().showToast("未安装微信或微信版本过低");
                    break;
                case 2:
                    ToastUtil.create().showToast("参数错误");
                    break;
                case 3:
                    ToastUtil.create().showToast("支付失败");
                    break;
            }
        }

        @Override
        public void onCancel() {
            ToastUtil.create().showToast("支付取消");
        }
    };
    /**
     * 支付类型
     * int 0  微信   1 支付宝
     */
    private int paymentType = 1;
    //支付金额
    private int payNum = 0;
    /**
     * The what value that tags the Alipay result posted from aliPayTask's worker thread; mHandler
     * acts only on this value.
     */
    private static final int MSG_ZHIFUBAO = 1;

    /**
     * 跳转到付款页面
     *
     * @param context
     */
    public static void start(Context context, boolean isFinish) {
        // When isFinish is true, context is cast to Activity, so callers passing true must pass an
        // Activity or get a ClassCastException.
        Intent intent = new Intent(context, PayActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_pay_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        mTvTitle.setText("钻石充值");
        mTvRight.setVisibility(View.GONE);
        // The adapter is filled by setData before the click listener is attached, so the grid has
        // its items when first laid out.
        mRechargeAdapter = new RechargeAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//设置管理器
        mRecyclerView.setLayoutManager(gridLayoutManager);//设置管理器
        mRecyclerView.setAdapter(mRechargeAdapter);//设置adapter
        mRechargeAdapter.setData();
        mRechargeAdapter.setRecyclerItemClickListner(this);
        wechat_select.setVisibility(View.VISIBLE);
        ali_select.setVisibility(View.GONE);

        // With no stored user the balance label keeps its layout text.
        RegisterEntity user = Preferences.getUserInfo();
        if (user != null) {
            tv_myDiamondNum.setText(user.getBalance());
        }

        // Overrides the field default of 1, so WeChat starts selected, matching the visibility set
        // just above; payNum starts at 1, so the pay button works before any item click.
        paymentType = 0;
        mRechargeAdapter.setSelectorPosition(0);
        payNum = 1;
        tv_gotopay.setText("确认支付" + payNum + "元");
    }

    @Override
    public void onItemClickListner(View view, int position) {
        // The highlight moves before the bounds check, so a position beyond the data (for example
        // 6 with six items) changes the highlight but leaves payNum and the button text unchanged.
        mRechargeAdapter.setSelectorPosition(position);
        if (mRechargeAdapter.getDatas() == null || mRechargeAdapter.getDatas().size() <= position) {
            return;
        }
        String number = mRechargeAdapter.getDatas().get(position);
        // The item text is parsed as the amount, for example "30" gives payNum 30 and the button
        // text 确认支付30元; a result of 0 or less is later refused by the pay click.
        payNum = StringUtil.parseInt(mRechargeAdapter.getDatas().get(position));
        tv_gotopay.setText("确认支付" + payNum + "元");
    }

    @OnClick({R.id.iv_back, R.id.tv_gotopay, R.id.rl_wechat, R.id.rl_ali})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The channel clicks only change paymentType and the check marks; the value is read
            // when the order response arrives.
            case R.id.rl_wechat:
                ali_select.setVisibility(View.GONE);
                wechat_select.setVisibility(View.VISIBLE);
                paymentType = 0;
                break;
            case R.id.rl_ali:
                ali_select.setVisibility(View.VISIBLE);
                wechat_select.setVisibility(View.GONE);
                paymentType = 1;
                break;
            case R.id.tv_gotopay:
                // This guard is the only check on the amount before the order chain starts.
                if (payNum <= 0) {
                    ToastUtil.create().showToast("请选择充值金额");
                    return;
                }
                getSysKeyCreatPayOrder();
                break;
        }
    }

    /**
     * The loading view shown here stays up across all three requests and is dismissed by whichever
     * step ends the chain. The request runs on the io scheduler and results are observed on the
     * main thread.
     */
    public void getSysKeyCreatPayOrder() {
        ViewUtil.create().show(this);
        ApiProxy.getApiService().getSysKey("s")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<SysKeyEntity>>() {
                    @Override
                    public void onNext(BaseEntity<SysKeyEntity> response) {
                        // paymentType and payNum are read when this response arrives, so a channel
                        // switch made while waiting changes what is ordered.
                        if (response.getCode() == 0) {
                            //通讯密钥key
                            String key = "YOUR_PUB_KEY";
                            // The timestamp is in whole seconds (5000 ms gives 5). The key from
                            // the response travels with fixed os, source, channel, product code
                            // and ticket id values.
                            creatPayOrder(paymentType, key, 1, System.currentTimeMillis() / 1000,
                                    "1", AppUtils.getIpAddress(PayActivity.this), "111", "100",
                                    payNum, response.getData().getSys_key(), "0");
                        } else {
                            ViewUtil.create().dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Logs the failure and dismisses the loading view; no toast is shown.
                        Log.d("TAG", "onError: " + t.getMessage());
                        ViewUtil.create().dismiss();
                    }
                });

    }

    /**
     * 创建订单
     */
    public void creatPayOrder(int paymentType, String pubkey, int os, long timestamp, String source, String ip, String channel, String
            product_code, int num, String sysKey, String ticketid) {
        // enqueue runs the Retrofit call asynchronously and, on Android, delivers the callback on
        // the main thread.
        new PaySingUtil().getResponseBodyCall(pubkey, os, timestamp, source, ip, channel, product_code, num, sysKey, ticketid).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body (Retrofit gives one for non-2xx responses) or malformed JSON
                    // throws here; the catch below then dismisses the loading view.
                    JSONObject resultObject = new JSONObject(response.body().string());
                    if (resultObject.optInt("code") == 200) {
                        // A missing data object makes jsonObject null, and the resulting exception
                        // is caught below.
                        JSONObject jsonObject = resultObject.optJSONObject("data");
                        String orderId = jsonObject.optString("order_id");
                        // paymentType 0 becomes payment_type 22 and any other value becomes 11,
                        // always with mode 1; the same pubkey, os, timestamp and ticket id are
                        // reused from the order request.
                        if (paymentType == 0) {
                            toPay(pubkey, os, timestamp, orderId, 1, 22, ticketid);
                        } else {
                            toPay(pubkey, os, timestamp, orderId, 1, 11, ticketid);
                        }
                    } else {
                        ViewUtil.create().dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewUtil.create().dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                ViewUtil.create().dismiss();
            }
        });
    }

    /**
     * Fetches the channel's pay parameters for the created order; toPay branches on payment_type
     * 22 to decide how to read them.
     */
    private void toPay(String pubkey, int os, long timstamp, String order_id, int mode, int payment_type, String ticketid) {
        ApiProxy.getApiPayService().toPay(pubkey, os, timstamp, order_id, mode, payment_type, ticketid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Dismissed as soon as a response arrives, before parsing, so the payment
                        // SDK screens open without the loading view.
                        ViewUtil.create().dismiss();
                        try {
                            JSONObject resultObject = new JSONObject(response.string());
                            if (resultObject.optInt("code") == 200) {
                                JSONObject jsonObject = resultObject.optJSONObject("data");
                                // For 22 the params are read as a JSON object for WXPay; for any
                                // other type they are read as a string for the Alipay SDK.
                                if (payment_type == 22) {
                                    JSONObject objectParams = jsonObject.optJSONObject("params");
                                    doPayWeixinTask(objectParams);
                                } else {
                                    String params = jsonObject.optString("params");
                                    aliPayTask(params);
                                }

                            } else {
                                ViewUtil.create().dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ViewUtil.create().dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // BaseObserver's own error handling runs before the loading view is
                        // dismissed.
                        super.onError(t);
                        ViewUtil.create().dismiss();
                    }
                });
    }

    private void doPayWeixinTask(JSONObject data) {
        String wx_appid = data.optString("appid");
        // An empty or missing appid is reported through the callback as code 2, which shows 参数错误.
        if (TextUtils.isEmpty(wx_appid)) {
            mWXPayCallBack.onError(2);
            return;
        }
        // WXPay is re-initialised with the server appid on every payment before the whole params
        // object and mWXPayCallBack go to doPay.
        WXPay.init(this, wx_appid);
        WXPay.getInstance().doPay(data, mWXPayCallBack);
    }

    /**
     * 支付宝对接
     */
    private void aliPayTask(final String params) {
        // The loading view is already gone at this point, so only a toast reports the empty
        // params.
        if (TextUtils.isEmpty(params)) {
            ToastUtil.create().showToast("充值参数异常 params为空 ");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                // thread; true asks the SDK to show its own loading indicator.
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(params, true);
                LogUtil.i("aliPayTask params : " + params);
                LogUtil.i("aliPayTask payResult : " + result);

                // Only the three keys resultStatus, memo and result are copied into the text the
                // handler parses, so its layout must match the tag strings in handleMessage.
                Message msg = new Message();
                msg.what = MSG_ZHIFUBAO;
                // payV2 answers a map; the handler reads the text form "resultStatus={..};memo={..};result={..}"
                msg.obj = "resultStatus={" + result.get("resultStatus") + "};memo={" + result.get("memo") + "};result={" + result.get("result") + "}";
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * -------------------------------支付宝支付回调--start-----------------------------
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                String resultInfo = (String) msg.obj;
                switch (msg.what) {
                    case MSG_ZHIFUBAO:
                        // 获取回调信息
                        try {
                            // For "resultStatus={9000};memo={};result={...}", the start is 0 + 13
                            // + 1 = 14 (just past the brace), and the end is the index of
                            // "};memo=", which is 18. That yields "9000".
                            String tag = "resultStatus=";
                            String key = "};memo=";
                            // 去除 {
                            String resultStatus = resultInfo
                                    .substring(resultInfo.indexOf(tag) + tag.length() + 1, resultInfo.indexOf(key));
                            // A checkSign result of 1 means the signature check failed and
                            // overrides the status; any other value falls through to the status
                            // test, where only 9000 counts as success.
                            ResultChecker checker = new ResultChecker(resultInfo);
                            int retVal = checker.checkSign();
                            if (retVal == 1) {
                                ToastUtil.create().showToast("支付验签失败");
                            } else {
                                if (resultStatus.equals("9000")) {
                                    ToastUtil.create().showToast("支付成功");
                                } else {
                                    ToastUtil.create().showToast("支付失败");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If parsing or checking throws, the raw result text is shown as the
                            // toast instead.
                            ToastUtil.create().showToast(resultInfo);
                        }
                        break;
                    default:
                        break;
                }
                // The outer catch swallows any exception from the whole handler, including the
                // cast of msg.obj.
                super.handleMessage(msg);
            } catch (Exception e) {

            }
        }
    };
    /**
     * -------------------------------支付宝支付回调--end--------------------------
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the injected handler so the activity no longer holds it after destruction.
        this.mErrorHandler = null;
    }
}
