// Stand-in for MVPArms' app-wide Dagger modules: Gson, OkHttp, Retrofit, the RxErrorHandler and the cache factory.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RetrofitServices;
import com.jess.arms.integration.cache.Cache;

import java.util.List;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class FrameworkModule {

    @Binds
    abstract IRepositoryManager bindRepositoryManager(RetrofitServices repositoryManager);

    @Singleton
    @Provides
    public static Gson provideGson() {
        return new Gson();
    }

    /**
     * The interceptors run in the order the app's ConfigModule added them.
     */
    @Singleton
    @Provides
    public static OkHttpClient provideClient(List<Interceptor> interceptors) {
        // Only the ConfigModule's interceptors are added; MVPArms also adds its own request
        // interceptor and lets the app adjust the client builder.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    public static Retrofit provideRetrofit(HttpUrl baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    public static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    @Singleton
    @Provides
    public static Cache.Factory provideCacheFactory() {
        // Each type gets an empty Cache; MVPArms returns a size-bounded cache instead.
        return type -> new Cache<Object, Object>() {
        };
    }
}
