/*
 * Supplies MatchFrgmModel instances by building each one with the repository manager and then
 * filling Gson and Application through MatchFrgmModel_MembersInjector's static setters. The static
 * create method builds the factory from its three providers, and newMatchFrgmModel constructs a
 * model with no field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchFrgmModel_Factory implements Factory<MatchFrgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchFrgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MatchFrgmModel get() {
    // The constructor runs before the two field setters, so the injected fields are null inside
    // it.
    MatchFrgmModel instance = new MatchFrgmModel(repositoryManagerProvider.get());
    // Providers are queried on every get, so sharing between calls depends on their scope.
    MatchFrgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MatchFrgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MatchFrgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MatchFrgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model from this method keeps null mGson and mApplication until something injects them.
   */
  public static MatchFrgmModel newMatchFrgmModel(IRepositoryManager repositoryManager) {
    return new MatchFrgmModel(repositoryManager);
  }
}
