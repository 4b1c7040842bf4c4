/*
 * Builds HomeVideoSearchModel instances for Dagger. get() runs the constructor with a repository
 * manager from its provider, then uses the members injector's static setters to fill the Gson and
 * Application fields. Every get() call creates a new model and calls get() once on each provider.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVideoSearchModel_Factory implements Factory<HomeVideoSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeVideoSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeVideoSearchModel get() {
    // Construction must come first, since the setters below need an existing instance; Gson is set
    // before Application.
    HomeVideoSearchModel instance = new HomeVideoSearchModel(repositoryManagerProvider.get());
    HomeVideoSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeVideoSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static HomeVideoSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeVideoSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model returned here has null mGson and mApplication until they
   * are injected separately.
   */
  public static HomeVideoSearchModel newHomeVideoSearchModel(IRepositoryManager repositoryManager) {
    return new HomeVideoSearchModel(repositoryManager);
  }
}
