/*
 * Builds SettingModel instances for Dagger. get() first calls the constructor with the repository
 * manager, then sets the Gson and Application fields through SettingModel_MembersInjector, so both
 * fields are filled before the instance is returned. Each get() call asks all three providers
 * again, so whether objects are shared depends on the scopes of the bindings behind them. The
 * static helpers either wrap providers in a new factory or build a model without field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SettingModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SettingModel get() {
        // The constructor has to run first, because the field setters below need an existing
        // instance.
        SettingModel instance = new SettingModel(repositoryManagerProvider.get());
        SettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SettingModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SettingModel_Factory(
            repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The model returned here keeps mGson and mApplication null, since no injector runs.
     */
    public static SettingModel newSettingModel(IRepositoryManager repositoryManager) {
        return new SettingModel(repositoryManager);
    }
}
