/*
 * Builds FavoriteFgMatchModel objects for Dagger in two steps. The constructor receives the
 * repository manager, then FavoriteFgMatchModel_MembersInjector's static setters fill the Gson and
 * Application fields. The three stored providers are queried again on every get(), so each call
 * returns a new, fully injected model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteFgMatchModel_Factory implements Factory<FavoriteFgMatchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgMatchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FavoriteFgMatchModel get() {
    // Constructor injection must come first, because the field setters below need an existing
    // instance to write into.
    FavoriteFgMatchModel instance = new FavoriteFgMatchModel(repositoryManagerProvider.get());
    FavoriteFgMatchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FavoriteFgMatchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static FavoriteFgMatchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FavoriteFgMatchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication stay null until the members injector
   * fills them.
   */
  public static FavoriteFgMatchModel newFavoriteFgMatchModel(
      IRepositoryManager repositoryManager) {
    return new FavoriteFgMatchModel(repositoryManager);
  }
}
