/*
 * Creates HomeFrgmModel objects. get() calls the constructor with a repository manager, then fills
 * mGson and mApplication via HomeFrgmModel_MembersInjector. Every get() builds a new model and
 * asks each provider again.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFrgmModel_Factory implements Factory<HomeFrgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeFrgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeFrgmModel get() {
    // Field values arrive only after the constructor returns, so the constructor cannot rely on
    // them.
    HomeFrgmModel instance = new HomeFrgmModel(repositoryManagerProvider.get());
    HomeFrgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeFrgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeFrgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeFrgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: the returned model has a repository manager but null Gson and
   * Application fields.
   */
  public static HomeFrgmModel newHomeFrgmModel(IRepositoryManager repositoryManager) {
    return new HomeFrgmModel(repositoryManager);
  }
}
