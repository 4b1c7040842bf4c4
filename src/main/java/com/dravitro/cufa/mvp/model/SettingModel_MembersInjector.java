/*
 * Sets SettingModel's package-visible injected fields, either from stored providers in
 * injectMembers or from values handed to the static setters, which SettingModel_Factory calls
 * directly after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SettingModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SettingModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SettingModel instance) {
        // Each call pulls a new value from its provider; Gson is set before Application, and the
        // two do not depend on each other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field assignment only works because this class shares SettingModel's package and the
     * field is not private.
     */
    public static void injectMGson(SettingModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SettingModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
