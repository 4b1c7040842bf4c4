/*
 * Builds ShortVideoActivityModel instances for Dagger. get() constructs the model with the
 * repository manager and then sets its Gson and Application fields through
 * ShortVideoActivityModel_MembersInjector, so both are filled before the instance leaves. Every
 * get() call asks all three providers again, so sharing depends on the scopes of the bindings
 * behind them. create wraps providers in a new factory; newShortVideoActivityModel builds a model
 * without field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoActivityModel_Factory implements Factory<ShortVideoActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ShortVideoActivityModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShortVideoActivityModel get() {
        // Construction comes first because the injector's static setters write into an existing
        // instance.
        ShortVideoActivityModel instance = new ShortVideoActivityModel(repositoryManagerProvider.get());
        ShortVideoActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShortVideoActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShortVideoActivityModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ShortVideoActivityModel_Factory(
            repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Unlike get(), this leaves mGson and mApplication null.
     */
    public static ShortVideoActivityModel newShortVideoActivityModel(IRepositoryManager repositoryManager) {
        return new ShortVideoActivityModel(repositoryManager);
    }
}
