/*
 * Builds and caches Retrofit service proxies, one per backend, in static fields. Each getter
 * creates its proxy on first call and returns that same instance afterwards. The regular services
 * share a 20-second connect timeout, common-parameter and token interceptors, Gson conversion and
 * RxJava2 call adapters; they differ only in base URL and interface. The download proxy uses one
 * network interceptor and no converter.
 */
package com.dravitro.cufa.mvp.model.api;

import com.dravitro.cufa.app.interceptor.CommonParInterceptor;
import com.dravitro.cufa.app.interceptor.DownLoadInterceptor;
import com.dravitro.cufa.app.interceptor.TokenInterceptor;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.api.service.UserService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiProxy {


    /**
     * Null until the matching getter first runs. Three of these share the ApiService interface but
     * point at different hosts, so the getter chosen decides where a call goes.
     */
    private static ApiService apiService,apiStatService,apiPayService,apiDownload;
    private static UserService userService;

    public static ApiService getApiService() {

        if (apiService == null) {
            // Interceptors run in the order added: CommonParInterceptor sees each request before
            // TokenInterceptor.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new CommonParInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .build();
            // The base URL is read once here, so a later change to Api.API_SERVER does not reach
            // this cached proxy.
            apiService = new Retrofit.Builder()
                    .baseUrl(Api.API_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build().create(ApiService.class);
        }
        return apiService;
    }

    public static ApiService getApiStatService() {

        if (apiStatService == null) {
            // Same setup as above, but a separate OkHttpClient, so this service keeps its own
            // connection pool.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new CommonParInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .build();
            apiStatService = new Retrofit.Builder()
                    .baseUrl(Api.API_SERVER_STAT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build().create(ApiService.class);
        }
        return apiStatService;
    }

    public static ApiService getApiPayService() {

        if (apiPayService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new CommonParInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .build();
            apiPayService = new Retrofit.Builder()
                    .baseUrl(Api.API_SERVER_PAY)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build().create(ApiService.class);
        }
        return apiPayService;
    }

    public static ApiService getDownLoad() {
        if (apiDownload == null) {
            // The network interceptor wraps the actual network exchange instead of running once
            // per application call. Neither the common-parameter nor the token interceptor is
            // added.
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new DownLoadInterceptor())
                    .build();

            // With no converter factory registered, responses go through Retrofit's built-in
            // conversions only, such as ResponseBody.
            apiDownload = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Api.API_SERVER)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }

        return apiDownload;
    }

    public static UserService getUserService() {
        if (userService == null) {

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new CommonParInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .build();

            // Built against the registration host and the UserService interface.
            userService = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Api.API_SERVER_REGISTER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserService.class);
        }
        return userService;
    }
}
