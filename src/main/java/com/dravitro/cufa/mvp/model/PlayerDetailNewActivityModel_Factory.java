/*
 * Builds PlayerDetailNewActivityModel instances from three providers. The repository manager feeds
 * the constructor, and then Gson and Application are written through
 * PlayerDetailNewActivityModel_MembersInjector's static setters. get repeats this sequence on
 * every call and returns a new model, since nothing in this class keeps one.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerDetailNewActivityModel_Factory
    implements Factory<PlayerDetailNewActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerDetailNewActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayerDetailNewActivityModel get() {
    // The instance must exist before its fields can be set, so the constructor sees mGson and
    // mApplication as null.
    PlayerDetailNewActivityModel instance =
        newPlayerDetailNewActivityModel(repositoryManagerProvider.get());
    PlayerDetailNewActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayerDetailNewActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static PlayerDetailNewActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayerDetailNewActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so a model built this way keeps null Gson and Application unless
   * the two setters are applied afterwards.
   */
  public static PlayerDetailNewActivityModel newPlayerDetailNewActivityModel(
      IRepositoryManager repositoryManager) {
    return new PlayerDetailNewActivityModel(repositoryManager);
  }
}
