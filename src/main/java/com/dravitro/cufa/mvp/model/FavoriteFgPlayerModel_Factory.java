/*
 * Creates FavoriteFgPlayerModel instances for Dagger. get() calls the constructor with the
 * repository manager and then sets mGson and mApplication through
 * FavoriteFgPlayerModel_MembersInjector's static methods. The providers held by the factory are
 * read once per get(), and every call builds a fresh model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteFgPlayerModel_Factory implements Factory<FavoriteFgPlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgPlayerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FavoriteFgPlayerModel get() {
    // The instance must exist before its fields can be injected, so this step cannot move below
    // the setter calls.
    FavoriteFgPlayerModel instance = new FavoriteFgPlayerModel(repositoryManagerProvider.get());
    FavoriteFgPlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FavoriteFgPlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; their values are first requested inside get().
   */
  public static FavoriteFgPlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FavoriteFgPlayerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static FavoriteFgPlayerModel newFavoriteFgPlayerModel(IRepositoryManager repositoryManager) {
    return new FavoriteFgPlayerModel(repositoryManager);
  }
}
