/*
 * Produces HomeMediaFrgmModel instances. get() constructs one with a repository manager, then
 * fills its Gson and Application fields through HomeMediaFrgmModel_MembersInjector. The three
 * providers are kept from construction and consulted anew on every get(), which always returns a
 * fresh model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMediaFrgmModel_Factory implements Factory<HomeMediaFrgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeMediaFrgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeMediaFrgmModel get() {
    // The constructor runs first and the fields are set second, so mGson and mApplication are
    // still null inside the constructor.
    HomeMediaFrgmModel instance = new HomeMediaFrgmModel(repositoryManagerProvider.get());
    HomeMediaFrgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeMediaFrgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeMediaFrgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeMediaFrgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so its Gson and Application remain null until they
   * are set some other way.
   */
  public static HomeMediaFrgmModel newHomeMediaFrgmModel(IRepositoryManager repositoryManager) {
    return new HomeMediaFrgmModel(repositoryManager);
  }
}
