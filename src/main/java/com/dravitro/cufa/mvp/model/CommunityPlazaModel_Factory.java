/*
 * Supplies CommunityPlazaModel instances. It holds providers for the repository manager, Gson and
 * Application. Each get() call constructs a new model with the repository manager, then sets mGson
 * and mApplication through the static setters of CommunityPlazaModel_MembersInjector. The static
 * create() wraps the three providers, and newCommunityPlazaModel builds a model without touching
 * the providers at all.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommunityPlazaModel_Factory implements Factory<CommunityPlazaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommunityPlazaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommunityPlazaModel get() {
    // The instance has to exist before its fields can be set, so construction comes first; each
    // provider is queried exactly once per get() call.
    CommunityPlazaModel instance = new CommunityPlazaModel(repositoryManagerProvider.get());
    CommunityPlazaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommunityPlazaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommunityPlazaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommunityPlazaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction only; neither injected field is assigned by this method.
   */
  public static CommunityPlazaModel newCommunityPlazaModel(IRepositoryManager repositoryManager) {
    return new CommunityPlazaModel(repositoryManager);
  }
}
