/*
 * Supplies CommunitySearchModel instances from three stored providers: the repository manager,
 * Gson and Application. Every get() call creates a new model by constructor, then assigns mGson
 * and mApplication through the static setters of CommunitySearchModel_MembersInjector. The static
 * create() builds the factory from the providers, and newCommunitySearchModel constructs a model
 * directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommunitySearchModel_Factory implements Factory<CommunitySearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommunitySearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommunitySearchModel get() {
    // Construction precedes the field setters because they need an instance; each of the three
    // providers is read once per call.
    CommunitySearchModel instance = new CommunitySearchModel(repositoryManagerProvider.get());
    CommunitySearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommunitySearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommunitySearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommunitySearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the two injected fields are left for another caller to assign.
   */
  public static CommunitySearchModel newCommunitySearchModel(IRepositoryManager repositoryManager) {
    return new CommunitySearchModel(repositoryManager);
  }
}
