/*
 * Supplies CommunityFollowModel instances to the dependency graph. It keeps one provider each for
 * the repository manager, Gson and Application. Every get() call builds a new model through its
 * constructor, then assigns the two fields through the static setters of
 * CommunityFollowModel_MembersInjector. create() and newCommunityFollowModel are static entry
 * points that do not use any factory state.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommunityFollowModel_Factory implements Factory<CommunityFollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommunityFollowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommunityFollowModel get() {
    // The constructor must run first because the field setters need an existing instance; each of
    // the three providers is asked for a value once per get() call.
    CommunityFollowModel instance = new CommunityFollowModel(repositoryManagerProvider.get());
    CommunityFollowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommunityFollowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommunityFollowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommunityFollowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are not assigned by this method and stay
   * at whatever the model's own construction leaves them.
   */
  public static CommunityFollowModel newCommunityFollowModel(IRepositoryManager repositoryManager) {
    return new CommunityFollowModel(repositoryManager);
  }
}
