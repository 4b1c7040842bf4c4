/*
 * Builds MallDetailsModel instances by passing the repository manager to the constructor and then
 * setting Gson and Application through the members injector's static setters. create only wraps
 * the three providers, while newMallDetailsModel builds an instance with no field injection at
 * all.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallDetailsModel_Factory implements Factory<MallDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallDetailsModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // inside it. Each call asks every provider again, so whether instances are shared depends on
    // how those providers are scoped.
    MallDetailsModel instance = new MallDetailsModel(repositoryManagerProvider.get());
    MallDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has null mGson and mApplication until someone injects them, for example through
   * MallDetailsModel_MembersInjector.injectMembers.
   */
  public static MallDetailsModel newMallDetailsModel(IRepositoryManager repositoryManager) {
    return new MallDetailsModel(repositoryManager);
  }
}
