/*
 * Builds HomeRankingModel instances for Dagger. get() constructs one from the repository-manager
 * provider, then sets its Gson and Application fields through the members injector's static
 * setters. Each get() call makes a new instance and pulls one value from every provider, so any
 * sharing of those values depends on the providers passed in.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRankingModel_Factory implements Factory<HomeRankingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeRankingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeRankingModel get() {
    // The object must exist before its fields can be set, so construction comes first, then Gson,
    // then Application.
    HomeRankingModel instance = new HomeRankingModel(repositoryManagerProvider.get());
    HomeRankingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeRankingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeRankingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeRankingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null unless something
   * injects them afterwards.
   */
  public static HomeRankingModel newHomeRankingModel(IRepositoryManager repositoryManager) {
    return new HomeRankingModel(repositoryManager);
  }
}
