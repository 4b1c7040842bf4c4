/*
 * Creates CommunityDetailModel objects. The constructor receives the repository manager from its
 * provider, then CommunityDetailModel_MembersInjector's static setters assign Gson and
 * Application. Each get() draws fresh values from all three providers, so any sharing comes from
 * how those providers were built.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityDetailModel_Factory implements Factory<CommunityDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommunityDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommunityDetailModel get() {
    // Must precede the setter calls, which need the constructed instance to write into.
    CommunityDetailModel instance = new CommunityDetailModel(repositoryManagerProvider.get());
    CommunityDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommunityDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommunityDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommunityDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving mGson and mApplication null until something injects them.
   */
  public static CommunityDetailModel newCommunityDetailModel(IRepositoryManager repositoryManager) {
    return new CommunityDetailModel(repositoryManager);
  }
}
