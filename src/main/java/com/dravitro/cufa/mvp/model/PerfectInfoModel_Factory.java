/*
 * Produces PerfectInfoModel instances. get() constructs the model with a repository manager from
 * its provider. It then fills the Gson and Application fields through the static setters in
 * PerfectInfoModel_MembersInjector. Each get() returns a fresh object and asks all three providers
 * again.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInfoModel_Factory implements Factory<PerfectInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerfectInfoModel get() {
    // The field setters write into this instance, so it has to be constructed before they run.
    PerfectInfoModel instance = new PerfectInfoModel(repositoryManagerProvider.get());
    PerfectInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerfectInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerfectInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerfectInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PerfectInfoModel#PerfectInfoModel(IRepositoryManager)}. */
  public static PerfectInfoModel newPerfectInfoModel(IRepositoryManager repositoryManager) {
    // This path skips field injection, so mGson and mApplication start out null.
    return new PerfectInfoModel(repositoryManager);
  }
}
