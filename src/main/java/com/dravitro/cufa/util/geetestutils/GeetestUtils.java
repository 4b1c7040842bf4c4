/*
 * Runs a captcha check through the SDK's custom flow and hands the resulting tokens to a callback
 * supplied by the caller. init must run first, because it creates the GT3GeetestUtils instance and
 * the Retrofit client that customVerity and destoryGeetestUtils use. customVerity builds a fresh
 * GT3ConfigBean with a listener and starts the flow. When the SDK reports a button click, the
 * listener requests check1, stores data.unionid from the JSON reply, puts the whole reply into the
 * config as api1Json and calls getGeetest. When the dialog returns its result, the challenge,
 * seccode and validate strings go to onSuccess together with that stored unionid.
 */
package com.dravitro.cufa.util.geetestutils;

import android.content.Context;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.app.interceptor.CommonParInterceptor;
import com.dravitro.cufa.app.interceptor.TokenInterceptor;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.mvp.model.api.Api;
import com.dravitro.cufa.mvp.model.api.service.UserService;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GeetestUtils {
    private String TAG = getClass().getName();
    private Retrofit retrofit;
    private static final  String captchaURL = Api.API_SERVER_REGISTER;
    /**
     * Written by the check1 reply inside onButtonClick and read later in onDialogResult, so
     * onSuccess gets the unionid from the latest check1 reply on this instance.
     */
    private String unionid;

    /**
     * Replaced on every customVerity call. It is kept in a field so the check1 response callback
     * can attach api1Json to the same config the SDK was given.
     */
    private GT3ConfigBean gt3ConfigBean;

    public GT3GeetestUtils init(Context context){
        gt3GeetestUtils = new GT3GeetestUtils(context);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParInterceptor())
                .addInterceptor(new TokenInterceptor()).build();
        String mCaptchaURL = captchaURL;
        // No converter factory is added, so calls are typed as ResponseBody and the JSON is parsed
        // by hand in the listener.
        retrofit = new Retrofit.Builder().client(client).baseUrl(mCaptchaURL)
                .build();
        return gt3GeetestUtils;
    }

    /**
     * Null until init runs; customVerity, fail and destoryGeetestUtils all dereference it.
     */
    public GT3GeetestUtils gt3GeetestUtils;
    public void customVerity(final MyGeetesCallBack myGeetesCallBack){
        // Without a network the dialog is dismissed and the method returns before any config is
        // built, and the callback receives none of its calls.
        if( !NetworkUtil.checkNetworkState(ZYApplication.getContext())) {
            gt3GeetestUtils.dismissGeetestDialog();
            return;
        }

        gt3ConfigBean = new GT3ConfigBean();
        //设置验证模式
        gt3ConfigBean.setPattern(1);
        //设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        //设置debug模式
        gt3ConfigBean.setDebug(false);
        //设置语言
        gt3ConfigBean.setLang(null);
        //设置图片加载超时时间，单位毫秒
        gt3ConfigBean.setTimeout(9000);
        //设置webview加载超时时间，单位毫秒
        gt3ConfigBean.setWebviewTimeout(6000);
        //设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            @Override
            public void onDialogReady(String s) {

            }

            /**
             * 验证结果回调接口
             * @param result 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                try {
                    // optString returns an empty string for a missing key, so a result without one
                    // of the three fields still reaches onSuccess. Only text that is not a JSON
                    // object goes to showFailedDialog.
                    JSONObject jsonObject = new JSONObject(result);
                    String geetest_challenge = jsonObject.optString("geetest_challenge");
                    String geetest_seccode = jsonObject.optString("geetest_seccode");
                    String geetest_validate = jsonObject.optString("geetest_validate");
                    myGeetesCallBack.onSuccess(unionid,geetest_challenge,geetest_seccode,geetest_validate);
                } catch (JSONException e) {
                    gt3GeetestUtils.showFailedDialog();
                    e.printStackTrace();
                }
            }

            /**
             * 关闭验证码时触发
             * @param i 关闭指定
             */
            @Override
            public void onClosed(int i) {
                if (myGeetesCallBack != null){
                    myGeetesCallBack.onClosed();
                }
            }

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                if (myGeetesCallBack != null){
                    myGeetesCallBack.onFail();
                }
            }

            @Override
            public void onButtonClick() {
                Call<ResponseBody> responseBodyCall = retrofit.create(UserService.class).check1("");
                responseBodyCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Retrofit gives a null body for unsuccessful responses, which throws
                            // here and is handled by the NullPointerException branch below.
                            String string = response.body().string();
                            JSONObject api1Json = null;
                            // A body that is not JSON, or one without "data", is reported as a
                            // failure and the flow stops before getGeetest.
                            try {
                                api1Json = new JSONObject(string);
                                JSONObject data = api1Json.optJSONObject("data");
                                // A reply without a "data" object leaves data null. The resulting
                                // NullPointerException is caught by this inner catch, not by the
                                // outer one.
                                unionid = data.optString("unionid");
                            } catch (Exception e) {
                                e.printStackTrace();
                                fail(myGeetesCallBack);
                                return;
                            }
                            // The whole check1 reply, not only its data object, is stored as
                            // api1Json before getGeetest is called.
                            gt3ConfigBean.setApi1Json(api1Json);
                            gt3GeetestUtils.getGeetest();

                        } catch (IOException e) {
                            e.printStackTrace();
                            fail(myGeetesCallBack);
                        }catch (NullPointerException e){
                            if (myGeetesCallBack != null){
                                myGeetesCallBack.onFail();
                                gt3GeetestUtils.dismissGeetestDialog();
                                gt3GeetestUtils.destory();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // A network failure is logged, reported as a failure and the dialog is
                        // dismissed.
                        throwable.printStackTrace();
                        fail(myGeetesCallBack);
                    }
                });
            }

            @Override
            public void onStatistics(String s) {

            }

            @Override
            public void onApi1Result(String s) {

            }

            @Override
            public void onApi2Result(String s) {

            }
        });

        // The config and its listener are handed to the SDK before startCustomFlow. No server
        // request is made here; the request happens later, in onButtonClick.
        gt3GeetestUtils.init(gt3ConfigBean);
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * Reports a failure to the caller and closes the captcha dialog.
     */
    private void fail(MyGeetesCallBack myGeetesCallBack) {
        if (myGeetesCallBack != null){
            myGeetesCallBack.onFail();
        }
        // The dialog is dismissed even when no callback was given.
        gt3GeetestUtils.dismissGeetestDialog();
    }

    /**
     * Callers get onSuccess with the stored unionid and the three dialog tokens, onFail after a
     * check1, parse or SDK failure, and onClosed when the dialog closes.
     */
    public interface MyGeetesCallBack {
       void onSuccess(String unionid,String geetest_challenge,String geetest_seccode,String geetest_validate);
       void onFail();
        void onClosed();
    }


    /**
     * Calls destory on the helper created by init, so init must have run first.
     */
    public void destoryGeetestUtils(){
        gt3GeetestUtils.destory();
    }
}
