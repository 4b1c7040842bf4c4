// Stand-in for MVPArms' GlobalConfigModule: the HTTP configuration the app's ConfigModule gives (base URL, interceptors, error listener).
package com.jess.arms.di.module;

import android.support.annotation.Nullable;

import com.jess.arms.http.BaseUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

@Module
public class GlobalConfigModule {
    private final BaseUrl mBaseUrl;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called when the Retrofit instance is first needed, so the app may set its URL late.
     */
    @Provides
    public HttpUrl provideBaseUrl() {
        HttpUrl url = mBaseUrl == null ? null : mBaseUrl.url();
        // With no URL this stub throws, where MVPArms falls back to a URL given as a string or to
        // a built-in default.
        if (url == null) {
            throw new IllegalStateException("No base URL: the app's ConfigModule must call GlobalConfigModule.Builder.baseurl()");
        }
        return url;
    }

    @Provides
    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    /**
     * Without a listener from the app, errors handed to the RxErrorHandler are dropped.
     */
    @Provides
    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener != null ? mErrorListener : (context, t) -> {
        };
    }

    /**
     * MVPArms' builder also sets an image loader strategy, global HTTP handler, cache directory
     * and client hooks.
     */
    public static final class Builder {
        private BaseUrl baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(@Nullable BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
