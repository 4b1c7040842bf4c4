/*
 * Produces NameAuthenticationModel objects for Dagger. get builds the model with the repository
 * manager from its provider, then sets Gson and Application through
 * NameAuthenticationModel_MembersInjector. create and the constructor only store the providers,
 * which are read when get runs.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAuthenticationModel_Factory implements Factory<NameAuthenticationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameAuthenticationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NameAuthenticationModel get() {
    // Construction comes before field injection, so code in the model's constructor sees null
    // mGson and mApplication.
    NameAuthenticationModel instance = new NameAuthenticationModel(repositoryManagerProvider.get());
    NameAuthenticationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NameAuthenticationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NameAuthenticationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameAuthenticationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so callers must inject mGson and mApplication
   * themselves if they need them.
   */
  public static NameAuthenticationModel newNameAuthenticationModel(
      IRepositoryManager repositoryManager) {
    return new NameAuthenticationModel(repositoryManager);
  }
}
