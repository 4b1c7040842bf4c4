// Stand-in for MVPArms' BaseUrl: the app's base URL, read when the first Retrofit service is built.
package com.jess.arms.http;

import android.support.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {

    @NonNull
    HttpUrl url();
}
