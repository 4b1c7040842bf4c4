/*
 * Builds ShortVideoCommentFragmModel instances for Dagger. get() calls the constructor with the
 * repository manager, then fills the Gson and Application fields through
 * ShortVideoCommentFragmModel_MembersInjector before returning, so a model from get() has all
 * three dependencies. Each get() call asks every provider again, so sharing depends on the scopes
 * of the bindings behind them. The static create wraps providers in a new factory, and
 * newShortVideoCommentFragmModel builds a model without field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoCommentFragmModel_Factory implements Factory<ShortVideoCommentFragmModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ShortVideoCommentFragmModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShortVideoCommentFragmModel get() {
        // The instance must exist before its fields can be set, so constructor injection runs
        // first.
        ShortVideoCommentFragmModel instance = new ShortVideoCommentFragmModel(repositoryManagerProvider.get());
        ShortVideoCommentFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShortVideoCommentFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShortVideoCommentFragmModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ShortVideoCommentFragmModel_Factory(
            repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The model returned here keeps mGson and mApplication null because no field injection runs.
     */
    public static ShortVideoCommentFragmModel newShortVideoCommentFragmModel(IRepositoryManager repositoryManager) {
        return new ShortVideoCommentFragmModel(repositoryManager);
    }
}
