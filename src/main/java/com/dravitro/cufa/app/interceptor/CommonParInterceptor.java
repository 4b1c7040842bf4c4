/*
 * Adds a shared set of client, device and session parameters to outgoing OkHttp requests and
 * replaces their User-Agent header. intercept picks a path by method and body type: POST form
 * bodies are rebuilt with the original fields followed by the common ones, POST multipart bodies
 * are rebuilt with the common parts first and the original parts after, other POST bodies pass
 * through untouched, and every non-POST request gets the parameters as query strings. One
 * seconds-based timestamp is computed per request and fed to both the time fields and the authKey
 * derivation. getJsonData builds a similar field set as a JSON string for callers outside the
 * chain.
 */
package com.dravitro.cufa.app.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds no fields, so nothing carries over between requests; every value is read again from the
 * application context, preferences and Build constants each time a request passes through.
 */
public class CommonParInterceptor implements Interceptor {

    /**
     * Builds a fresh map on every call and serialises it with JSONObject, so key order in the
     * output follows HashMap iteration, not insertion order. Unlike the form path, token, uid and
     * tokenTime are always put here. device_os_ver carries the release string prefixed with
     * "Android " rather than the SDK level used by the query and form paths, and mac comes from
     * getMacAddressFromIp rather than getMac.
     */
    public static String getJsonData() {
        Map map = new HashMap();
        // Whole seconds since the epoch, truncated by integer division: 1700000000999 ms becomes
        // "1700000000". The same string feeds time, timestamp and the authKey derivation, so all
        // three match within one call.
        String time =  "" +System.currentTimeMillis() / 1000;

        map.put("platform", "2");
        map.put("appkey", StringUtil.formatNullString("YOUR_APP_KEY"));
        map.put("time", StringUtil.formatNullString(time));
        // authKey is derived from the very time string sent beside it; reading the clock a second
        // time here could cross a second boundary and make the pair disagree.
        map.put("authKey", StringUtil.formatNullString(StringUtil.genAutherKeyFromTime(time)));
        map.put("mid", StringUtil.formatNullString(AppUtils.getMId(ZYApplication.getContext())));
        // PRODUCT and MODEL are joined with no separator, so "abc" and "X1" give "abcX1".
        map.put("device_name", StringUtil.formatNullString(android.os.Build.PRODUCT + android.os.Build.MODEL));
        map.put("device_os_ver", StringUtil.formatNullString("Android "+android.os.Build
                .VERSION.RELEASE));
        map.put("app_ver", StringUtil.formatNullString(AppUtils.getVerCode(ZYApplication
                .getContext())));
        map.put("network_type", StringUtil.formatNullString(NetworkUtil
                .getNetworkType(ZYApplication.getContext())));
        map.put("carrier_type", StringUtil.formatNullString(AppUtils
                .getOperators(ZYApplication.getContext())));
        map.put("mac", StringUtil.formatNullString(AppUtils.getMacAddressFromIp(ZYApplication
                .getContext())));
        map.put("vercode", StringUtil.formatNullString(AppUtils.getVerName(ZYApplication
                .getContext())));
        map.put("token", StringUtil.formatNullString(Preferences.getUserToken()));
        map.put("uid", StringUtil.formatNullString(Preferences.getUserUid()));
        map.put("tokenTime", StringUtil.formatNullString(Preferences.getTokenTime()));
        map.put("channel", StringUtil.formatNullString(AppUtils.getChannel(ZYApplication
                .getContext())));
        map.put("subchannel", StringUtil.formatNullString(AppUtils.getSubChannel(ZYApplication
                .getContext())));
        map.put("packagename", StringUtil.formatNullString(AppUtils.getPackgeName(ZYApplication
                .getContext())));
        map.put("androidid", StringUtil.formatNullString(AppUtils.getAndroidId(ZYApplication
                .getContext())));
        map.put("netmarket", StringUtil.formatNullString(AppUtils
                .getOperators(ZYApplication.getContext())));
        // Repeats the time value under a second key; both come from the single time string above.
        map.put("timestamp", StringUtil.formatNullString(time));
        map.put("make", StringUtil.formatNullString(Build.MANUFACTURER));
        map.put("screenpx", StringUtil.formatNullString(AppUtils.getScreenPx()));
        map.put("versioncode", StringUtil.formatNullString(AppUtils.getVerCode(ZYApplication
                .getContext())));

        return new JSONObject(map).toString();
    }


    /**
     * The timestamp is taken once, before branching, and passed down so every parameter added to
     * this request shares it. Only the outgoing request is rewritten; the response from
     * chain.proceed is returned as received, and any IOException from proceed propagates to the
     * caller.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        String timeStamp = "" + System.currentTimeMillis() / 1000;
        Request request = chain.request();
        Response response;
        //1.添加公共请求头
        //2.对get和post请求分别添加公共请求参数

        if (TextUtils.equals(request.method(), "POST")) {
            // A bodiless POST has a null body; instanceof is false for null, so such a request
            // falls through to the unchanged pass-through branch.
            RequestBody body = request.body();
            // Handed to the multipart helper, which appends a key=value text rendering of the
            // common parameters to it.
            StringBuilder paramsBuilder = new StringBuilder();//拼接stringbuilder
            if (body instanceof FormBody) {
                // A new empty FormBody.Builder is passed in, so the rebuilt body contains exactly
                // the original fields plus the common ones.
                FormBody formBody = addEncodedFormBody(new FormBody.Builder(), (FormBody) request.body(), timeStamp);
                // removeHeader before addHeader leaves exactly one User-Agent value; addHeader
                // alone would append a second header beside any existing one. post(formBody) swaps
                // in the rebuilt body while the URL and other headers stay as they were.
                response = chain.proceed(request.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", SystemUtil.getUserAgent(ZYApplication
                                .getContext()))
                        .post(formBody)
                        .build());
            } else if (body instanceof MultipartBody) {
                // Returns a newly built multipart body; the original body object is left as it was
                // and only the new one is sent.
                MultipartBody multipartPost = addParamsToMultipartBody((MultipartBody) body, paramsBuilder, timeStamp);//添加参数，拼接stringbuilder
                // url(request.url()) keeps the original address, and method(...) reattaches the
                // rebuilt multipart body under the same method name.
                response = chain.proceed(request.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", SystemUtil.getUserAgent(ZYApplication
                                .getContext()))
                        .url(request.url())
                        .method(request.method(), multipartPost)
                        .build());
            } else {
                // Any other POST body, such as JSON text or raw bytes, is sent exactly as given,
                // with neither the common parameters nor the replaced User-Agent.
                response = chain.proceed(request);
            }
        } else {
            // Every method other than POST lands here, including PUT and DELETE, and gets the
            // parameters on the URL; newBuilder keeps whatever body such a request already has.
            Request build = request.newBuilder()
                    .url(addQueryParameterHttpUrl(request, timeStamp))
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", SystemUtil.getUserAgent(ZYApplication
                            .getContext()))
                    .build();
            response = chain.proceed(build);
        }
        return response;
    }

    /**
     * 为get请求添加请求参数
     */
    private HttpUrl addQueryParameterHttpUrl(Request request, String timestamp) {
        // HttpUrl.Builder.addQueryParameter appends rather than replaces and percent-encodes each
        // name and value, so a URL already carrying time=5 ends up with both time=5 and the new
        // time entry. token, uid and tokenTime are always appended here, producing entries such as
        // token= when the stored value is empty, unlike the form path which omits them.
        return request.url().newBuilder()
                .addQueryParameter("platform", "2")
                .addQueryParameter("appkey", StringUtil.formatNullString("YOUR_APP_KEY"))
                .addQueryParameter("time", StringUtil.formatNullString(timestamp))
                .addQueryParameter("authKey", StringUtil.formatNullString(""+StringUtil.genAutherKeyFromTime(timestamp)))
                .addQueryParameter("mid", StringUtil.formatNullString(AppUtils.getMId(ZYApplication.getContext())))
                .addQueryParameter("device_name", StringUtil.formatNullString(android.os.Build.PRODUCT + android.os.Build.MODEL))
                .addQueryParameter("device_os_ver", StringUtil.formatNullString(""+android.os.Build.VERSION.SDK_INT))
                .addQueryParameter("app_ver", StringUtil.formatNullString(""+AppUtils.getVerCode(ZYApplication
                        .getContext())))
                .addQueryParameter("network_type", StringUtil.formatNullString(""+NetworkUtil.getNetworkType(ZYApplication
                        .getContext())))
                .addQueryParameter("carrier_type", StringUtil.formatNullString(""+AppUtils
                        .getOperators(ZYApplication.getContext())))
                .addQueryParameter("mac", StringUtil.formatNullString(AppUtils.getMac(ZYApplication.getContext())))
                .addQueryParameter("vercode", StringUtil.formatNullString(""+AppUtils.getVerName(ZYApplication.getContext())))
                .addQueryParameter("token", StringUtil.formatNullString(Preferences.getUserToken()))
                .addQueryParameter("uid", StringUtil.formatNullString(Preferences.getUserUid()))
                .addQueryParameter("tokenTime", StringUtil.formatNullString(Preferences.getTokenTime()))
                .addQueryParameter("channel", StringUtil.formatNullString(""+AppUtils.getChannel(ZYApplication
                        .getContext())))
                .addQueryParameter("subchannel", StringUtil.formatNullString(AppUtils.getSubChannel(ZYApplication
                        .getContext())))
                .addQueryParameter("packagename", StringUtil.formatNullString(""+AppUtils.getPackgeName(ZYApplication
                        .getContext())))
                .addQueryParameter("androidid", StringUtil.formatNullString(AppUtils.getAndroidId(ZYApplication
                        .getContext())))
                .addQueryParameter("netmarket", StringUtil.formatNullString(""+AppUtils
                        .getOperators(ZYApplication.getContext())))
                .addQueryParameter("timestamp", StringUtil.formatNullString(timestamp))
                .addQueryParameter("make", StringUtil.formatNullString(Build.MANUFACTURER))
                .addQueryParameter("screenpx", StringUtil.formatNullString(AppUtils.getScreenPx()))
                .addQueryParameter("versioncode", StringUtil.formatNullString(""+AppUtils.getVerCode(ZYApplication
                        .getContext())))
                .build();

    }

    /**
     * FormBody添加请求参数
     *
     * @param builder
     * @param body    原FormBody
     */
    private FormBody addEncodedFormBody(FormBody.Builder builder, FormBody body, String timeStamp) {
        // Copies the original fields first, in their original order, using the already-encoded
        // name and value so the existing encoding is reused rather than applied a second time. The
        // common parameters that follow are also added with addEncoded, and mid comes last in this
        // path.
        for (int i = 0; i < body.size(); i++) {
            builder.addEncoded(body.encodedName(i), body.encodedValue(i));
        }
        //添加公共参数
        builder.addEncoded("platform", "2")
                .addEncoded("appkey", StringUtil.formatNullString("YOUR_APP_KEY"))
                .addEncoded("time", StringUtil.formatNullString(timeStamp))
                .addEncoded("authKey", StringUtil.formatNullString(""+StringUtil.genAutherKeyFromTime(timeStamp)))
                .addEncoded("device_name", StringUtil.formatNullString(android.os.Build.PRODUCT + android.os.Build.MODEL))
                .addEncoded("device_os_ver", StringUtil.formatNullString(""+android.os.Build.VERSION.SDK_INT))
                .addEncoded("app_ver", StringUtil.formatNullString(""+AppUtils.getVerCode(ZYApplication
                        .getContext())))
                .addEncoded("network_type", StringUtil.formatNullString(""+NetworkUtil
                        .getNetworkType(ZYApplication.getContext())))
                .addEncoded("carrier_type", StringUtil.formatNullString(""+AppUtils
                        .getOperators(ZYApplication.getContext())))
                .addEncoded("mac", StringUtil.formatNullString(AppUtils.getMac(ZYApplication.getContext())))
                .addEncoded("vercode", StringUtil.formatNullString(""+AppUtils.getVerName(ZYApplication
                        .getContext())))
                .addEncoded("channel", StringUtil.formatNullString(""+AppUtils.getChannel(ZYApplication
                        .getContext())))
                .addEncoded("subchannel", StringUtil.formatNullString(AppUtils.getSubChannel(ZYApplication
                        .getContext())))
                .addEncoded("packagename", StringUtil.formatNullString(""+AppUtils.getPackgeName(ZYApplication
                        .getContext())))
                .addEncoded("androidid", StringUtil.formatNullString(AppUtils.getAndroidId(ZYApplication
                        .getContext())))
                .addEncoded("netmarket", StringUtil.formatNullString(""+AppUtils
                        .getOperators(ZYApplication.getContext())))
                .addEncoded("timestamp", StringUtil.formatNullString(timeStamp))
                .addEncoded("make", StringUtil.formatNullString(Build.MANUFACTURER))
                .addEncoded("screenpx", StringUtil.formatNullString(AppUtils.getScreenPx()))
                .addEncoded("versioncode", StringUtil.formatNullString(""+AppUtils.getVerCode(ZYApplication
                        .getContext())))
                .addEncoded("mid", StringUtil.formatNullString(AppUtils.getMId(ZYApplication.getContext())));
        // The three session fields use add, which encodes the value, and each is included only
        // when its stored value is non-empty; with no token stored, the token field is left out of
        // the body entirely.
        if (!TextUtils.isEmpty(Preferences.getUserToken())) {
            builder.add("token", StringUtil.formatNullString(Preferences.getUserToken()));
        }
        if (!TextUtils.isEmpty(Preferences.getUserUid())) {
            builder.add("uid", StringUtil.formatNullString(Preferences.getUserUid()));
        }
        if (!TextUtils.isEmpty(Preferences.getTokenTime())) {
            builder.add("tokenTime", StringUtil.formatNullString(Preferences.getTokenTime()));
        }
        // The result lists original fields, then common ones, then any session fields; for an
        // original body a=1 it begins a=1&platform=2&appkey=...
        return builder.build();
    }


    /**
     * MultipartBody添加请求参数
     *
     * @param origin
     */
    private MultipartBody addParamsToMultipartBody(MultipartBody origin, StringBuilder builder, String timeStamp) {
        // The default constructor gives the new body a fresh boundary, and the type is forced to
        // FORM, so the result is multipart/form-data whatever subtype origin had.
        MultipartBody.Builder builderr = new MultipartBody.Builder();
        builderr.setType(MultipartBody.FORM);

        //添加公共参数
        builderr.addFormDataPart("platform", "2");
        // Each part added to builderr is mirrored into builder as text joined with &, giving for
        // example platform=2&appkey=...&time=1700000000; values are not URL-encoded in this text.
        builder.append("platform=2");
        builderr.addFormDataPart("appkey", StringUtil.formatNullString("YOUR_APP_KEY"));
        builder.append("&");
        builder.append("appkey=" + StringUtil.formatNullString("YOUR_APP_KEY"));
        // Uses the timestamp passed from intercept, so time, authKey and timestamp in the parts
        // all carry the same seconds value.
        builderr.addFormDataPart("time", StringUtil.formatNullString(timeStamp));
        builder.append("&");
        builder.append("time=" + StringUtil.formatNullString(timeStamp));
        builderr.addFormDataPart("authKey", StringUtil.formatNullString(""+StringUtil.genAutherKeyFromTime(timeStamp)));
        builder.append("&");
        builder.append("authKey=" + StringUtil.formatNullString(""+StringUtil.genAutherKeyFromTime(timeStamp)));
        builderr.addFormDataPart("mid", StringUtil.formatNullString(AppUtils.getMId(ZYApplication.getContext())));
        builder.append("&");
        builder.append("mid=" + StringUtil.formatNullString(AppUtils.getMId(ZYApplication.getContext())));
        builderr.addFormDataPart("device_name", StringUtil.formatNullString(android.os.Build.PRODUCT + android.os.Build.MODEL));
        builder.append("&");
        builder.append("device_name=" + StringUtil.formatNullString(android.os.Build.PRODUCT + android.os.Build.MODEL));
        // Like getJsonData, this path sends the release string prefixed with "Android ", whereas
        // the query and form paths send the numeric SDK level.
        builderr.addFormDataPart("device_os_ver", StringUtil.formatNullString("Android "+android.os.Build.VERSION.RELEASE));
        builder.append("&");
        builder.append("device_os_ver=" + StringUtil.formatNullString("Android "+android.os.Build.VERSION.RELEASE));
        builderr.addFormDataPart("app_ver", StringUtil.formatNullString(""+AppUtils.getVerCode(ZYApplication
                .getContext())));
        builder.append("&");
        builder.append("app_ver=" + StringUtil.formatNullString(""+AppUtils.getVerCode(ZYApplication
                .getContext())));
        builderr.addFormDataPart("network_type", StringUtil.formatNullString(""+NetworkUtil
                .getNetworkType(ZYApplication.getContext())));
        builder.append("&");
        builder.append("network_type=" + StringUtil.formatNullString(""+NetworkUtil
                .getNetworkType(ZYApplication.getContext())));
        builderr.addFormDataPart("carrier_type", StringUtil.formatNullString(""+AppUtils
                .getOperators(ZYApplication.getContext())));
        builder.append("&");
        builder.append("carrier_type=" + StringUtil.formatNullString(""+AppUtils
                .getOperators(ZYApplication.getContext())));
        builderr.addFormDataPart("mac", StringUtil.formatNullString(AppUtils.getMac(ZYApplication.getContext())));
        builder.append("&");
        builder.append("mac=" + StringUtil.formatNullString(AppUtils.getMac(ZYApplication.getContext())));
        builderr.addFormDataPart("vercode", StringUtil.formatNullString(""+AppUtils.getVerName(ZYApplication
                .getContext())));
        builder.append("&");
        builder.append("vercode=" + StringUtil.formatNullString(""+AppUtils.getVerName(ZYApplication
                .getContext())));
        // token, uid and tokenTime are always added as parts here, even when empty, unlike the
        // form path which skips empty ones.
        builderr.addFormDataPart("token", StringUtil.formatNullString(Preferences.getUserToken()));
        builder.append("&");
        builder.append("token=" + StringUtil.formatNullString(Preferences.getUserToken()));
        builderr.addFormDataPart("uid", StringUtil.formatNullString(Preferences.getUserUid()));
        builder.append("&");
        builder.append("uid=" + StringUtil.formatNullString(Preferences.getUserUid()));
        builderr.addFormDataPart("tokenTime", StringUtil.formatNullString(Preferences.getTokenTime()));
        builder.append("&");
        builder.append("tokenTime=" + StringUtil.formatNullString(Preferences.getTokenTime()));
        builderr.addFormDataPart("channel", StringUtil.formatNullString(""+AppUtils.getChannel(ZYApplication
                .getContext())));
        builder.append("&");
        builder.append("channel=" + StringUtil.formatNullString(""+AppUtils.getChannel(ZYApplication
                .getContext())));
        builderr.addFormDataPart("subchannel", StringUtil.formatNullString(AppUtils.getSubChannel(ZYApplication
                .getContext())));
        builder.append("&");
        builder.append("subchannel=" + StringUtil.formatNullString(AppUtils.getSubChannel(ZYApplication
                .getContext())));
        builderr.addFormDataPart("packagename", StringUtil.formatNullString(""+AppUtils.getPackgeName(ZYApplication
                .getContext())));
        builder.append("&");
        builder.append("packagename=" + StringUtil.formatNullString(""+AppUtils.getPackgeName(ZYApplication
                .getContext())));
        builderr.addFormDataPart("androidid", StringUtil.formatNullString(AppUtils.getAndroidId(ZYApplication
                .getContext())));
        builder.append("&");
        builder.append("androidid=" + StringUtil.formatNullString(AppUtils.getAndroidId(ZYApplication
                .getContext())));
        builderr.addFormDataPart("netmarket", StringUtil.formatNullString(""+AppUtils
                .getOperators(ZYApplication.getContext())));
        builder.append("&");
        builder.append("netmarket=" + StringUtil.formatNullString(""+AppUtils
                .getOperators(ZYApplication.getContext())));
        // The timestamp value repeats time under a second name, matching the other paths.
        builderr.addFormDataPart("timestamp", StringUtil.formatNullString("" + timeStamp));
        builder.append("&");
        builder.append("timestamp=" + StringUtil.formatNullString("" + timeStamp));
        builderr.addFormDataPart("make", StringUtil.formatNullString("" + Build.MANUFACTURER));
        builder.append("&");
        builder.append("make=" + StringUtil.formatNullString("" + Build.MANUFACTURER));
        builderr.addFormDataPart("screenpx", StringUtil.formatNullString(AppUtils.getScreenPx()));
        builder.append("&");
        builder.append("screenpx=" + StringUtil.formatNullString(AppUtils.getScreenPx()));
        builderr.addFormDataPart("versioncode", StringUtil.formatNullString("" + AppUtils.getVerCode
                (ZYApplication.getContext())));
        builder.append("&");
        builder.append("versioncode=" + StringUtil.formatNullString("" + AppUtils.getVerCode
                (ZYApplication.getContext())));

        //重新添加请求参数到原part
        for (int i = 0; i < origin.size(); i++) {
            // Original parts are appended after the common ones as the same Part objects, keeping
            // their own headers and bodies; a field the caller already sent under a common name
            // therefore appears twice, once from each side.
            builderr.addPart(origin.part(i));
        }
        // The common parts guarantee at least one part, so build never reaches the empty-parts
        // error even when origin has no parts of its own.
        return builderr.build();
    }

}
