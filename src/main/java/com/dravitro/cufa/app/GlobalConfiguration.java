package com.dravitro.cufa.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.dravitro.cufa.app.interceptor.CommonParInterceptor;
import com.dravitro.cufa.app.interceptor.TokenInterceptor;
import com.dravitro.cufa.mvp.model.api.Api;
import com.dravitro.cufa.util.ToastUtil;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import retrofit2.HttpException;

/**
 * The app's MVPArms configuration, named in the manifest. Services obtained from the repository
 * manager are built on Api.API_SERVER (read when the first one is built) with the app's
 * interceptors, and each request goes to the server its "Domain-Name" header names.
 */
public class GlobalConfiguration implements ConfigModule {
    public static final String DOMAIN_NAME_HEADER = "Domain-Name";

    /**
     * The base URL the services were built on, so a request URL can be moved onto another server.
     */
    private volatile HttpUrl mBuiltBaseUrl;

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(() -> {
            mBuiltBaseUrl = HttpUrl.get(Api.API_SERVER);
            return mBuiltBaseUrl;
        })
                // Before CommonParInterceptor, so the Domain-Name header is read and dropped first.
                .addInterceptor(new DomainInterceptor())
                .addInterceptor(new CommonParInterceptor())
                .addInterceptor(new TokenInterceptor())
                .responseErrorListener((ctx, t) -> {
                    String message = errorMessage(t);
                    new Handler(Looper.getMainLooper()).post(() -> ToastUtil.create().showToast(message));
                });
    }

    /**
     * The server a Domain-Name stands for, read from Api now; no or an unknown name means
     * Api.API_SERVER.
     */
    static String serverOf(String domainName) {
        if (TextUtils.equals(domainName, Api.APP_SERVER_REGISTER_NAME)) {
            return Api.API_SERVER_REGISTER;
        } else if (TextUtils.equals(domainName, Api.APP_SERVER_SEARCH_NAME)) {
            return Api.API_SERVER_SEARCH;
        } else if (TextUtils.equals(domainName, Api.APP_SERVER_STAT_NAME)) {
            return Api.API_SERVER_STAT;
        } else if (TextUtils.equals(domainName, Api.APP_SERVER_PAY_NAME)) {
            return Api.API_SERVER_PAY;
        }
        return Api.API_SERVER;
    }

    /**
     * What the user is told when a request of a screen fails.
     */
    static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用，请检查网络";
        } else if (t instanceof SocketTimeoutException) {
            return "网络请求超时";
        } else if (t instanceof HttpException) {
            return "服务器错误(" + ((HttpException) t).code() + ")";
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        } else if (t instanceof IOException) {
            return "网络连接出错";
        }
        return "未知错误";
    }

    /**
     * Moves a request from the base URL onto the server of its Domain-Name header (the header is
     * not sent). URLs on other hosts (downloads) are left alone.
     */
    private class DomainInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String domainName = request.header(DOMAIN_NAME_HEADER);
            Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
            HttpUrl routed = route(request.url(), serverOf(domainName));
            if (routed != null) {
                builder.url(routed);
            }
            return chain.proceed(builder.build());
        }

        private HttpUrl route(HttpUrl url, String server) {
            HttpUrl base = mBuiltBaseUrl;
            HttpUrl target = HttpUrl.parse(server);
            if (base == null || target == null) {
                return null;
            }
            String full = url.toString();
            String baseString = base.toString();
            if (full.startsWith(baseString)) {
                return HttpUrl.parse(target.toString() + full.substring(baseString.length()));
            }
            // A path from the host's root ("/api/...") keeps its path on the other server.
            if (url.scheme().equals(base.scheme()) && url.host().equals(base.host()) && url.port() == base.port()) {
                return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            }
            return null;
        }
    }
}
