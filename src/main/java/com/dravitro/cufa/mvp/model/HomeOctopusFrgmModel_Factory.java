/*
 * Builds HomeOctopusFrgmModel instances. get() runs the constructor with a repository manager,
 * then fills mGson and mApplication through HomeOctopusFrgmModel_MembersInjector. The three
 * providers are held from construction and read again on every get(), which always returns a new
 * model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeOctopusFrgmModel_Factory implements Factory<HomeOctopusFrgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeOctopusFrgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeOctopusFrgmModel get() {
    // The fields are set only after construction, so the constructor must not use them.
    HomeOctopusFrgmModel instance = new HomeOctopusFrgmModel(repositoryManagerProvider.get());
    HomeOctopusFrgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeOctopusFrgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeOctopusFrgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeOctopusFrgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the model gets a repository manager and keeps null Gson and Application
   * fields.
   */
  public static HomeOctopusFrgmModel newHomeOctopusFrgmModel(IRepositoryManager repositoryManager) {
    return new HomeOctopusFrgmModel(repositoryManager);
  }
}
