/*
 * Sets ShortVideoCommentFragmModel's package-visible Gson and Application fields. injectMembers
 * draws both from the providers stored at construction, while the static setters take the values
 * directly and are the ones ShortVideoCommentFragmModel_Factory calls after building a model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoCommentFragmModel_MembersInjector implements MembersInjector<ShortVideoCommentFragmModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ShortVideoCommentFragmModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShortVideoCommentFragmModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ShortVideoCommentFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShortVideoCommentFragmModel instance) {
        // Each call asks the providers again, Gson first, then Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment works only because this class shares the model's package and the
     * field is not private.
     */
    public static void injectMGson(ShortVideoCommentFragmModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ShortVideoCommentFragmModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
