/*
 * Assembles a MallExchangeSuccessModel by constructing it with the repository manager and then
 * assigning Gson and Application through MallExchangeSuccessModel_MembersInjector. The static
 * create method packages the three providers into a factory, and newMallExchangeSuccessModel gives
 * a bare instance with no field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallExchangeSuccessModel_Factory implements Factory<MallExchangeSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallExchangeSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallExchangeSuccessModel get() {
    // The constructor sees only the repository manager, and both injected fields remain null until
    // the next two statements run.
    MallExchangeSuccessModel instance =
        new MallExchangeSuccessModel(repositoryManagerProvider.get());
    // The providers are consulted again on every get, so two calls can receive different objects
    // if a provider is unscoped.
    MallExchangeSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallExchangeSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallExchangeSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallExchangeSuccessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Any code that uses this path must inject mGson and mApplication itself, or they stay null.
   */
  public static MallExchangeSuccessModel newMallExchangeSuccessModel(
      IRepositoryManager repositoryManager) {
    return new MallExchangeSuccessModel(repositoryManager);
  }
}
