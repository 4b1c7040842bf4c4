/*
 * Builds PlayerCenterModel objects. get() constructs one with a repository manager from its
 * provider. It then sets the Gson and Application fields via the static setters of
 * PlayerCenterModel_MembersInjector. The three providers are fixed when the factory is made, and
 * each get() asks all of them anew for a new model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerCenterModel_Factory implements Factory<PlayerCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayerCenterModel get() {
    // The constructor runs before the field setters because they write into this existing
    // instance.
    PlayerCenterModel instance = new PlayerCenterModel(repositoryManagerProvider.get());
    PlayerCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayerCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlayerCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayerCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PlayerCenterModel#PlayerCenterModel(IRepositoryManager)}. */
  public static PlayerCenterModel newPlayerCenterModel(IRepositoryManager repositoryManager) {
    // No field injection happens on this path, so mGson and mApplication stay null until set
    // elsewhere.
    return new PlayerCenterModel(repositoryManager);
  }
}
