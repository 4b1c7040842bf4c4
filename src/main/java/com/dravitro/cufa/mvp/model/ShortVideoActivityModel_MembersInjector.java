/*
 * Sets ShortVideoActivityModel's package-visible Gson and Application fields, either from the
 * providers held by an instance in injectMembers or from values passed to the static setters that
 * ShortVideoActivityModel_Factory calls right after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoActivityModel_MembersInjector implements MembersInjector<ShortVideoActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ShortVideoActivityModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShortVideoActivityModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ShortVideoActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShortVideoActivityModel instance) {
        // Each field gets a new value from its provider on every call; Gson is set before
        // Application, and neither depends on the other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment is possible only because this class is in the model's package and the
     * field is not private.
     */
    public static void injectMGson(ShortVideoActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ShortVideoActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
