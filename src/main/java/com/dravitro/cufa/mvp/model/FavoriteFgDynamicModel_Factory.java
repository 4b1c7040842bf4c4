/*
 * A Dagger factory that creates FavoriteFgDynamicModel instances. It calls the constructor with
 * the repository manager and then uses the members injector's static setters for Gson and the
 * Application. Every get() call asks the providers again and yields a separate model. The static
 * create() builds the factory from providers, and newFavoriteFgDynamicModel() constructs without
 * field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteFgDynamicModel_Factory implements Factory<FavoriteFgDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgDynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FavoriteFgDynamicModel get() {
    // Building the object first is required, since field injection writes into an existing
    // instance.
    FavoriteFgDynamicModel instance = new FavoriteFgDynamicModel(repositoryManagerProvider.get());
    FavoriteFgDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FavoriteFgDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FavoriteFgDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FavoriteFgDynamicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FavoriteFgDynamicModel newFavoriteFgDynamicModel(IRepositoryManager repositoryManager) {
    // The model returned here has no Gson or Application until injectMembers or the static
    // injectors are applied to it.
    return new FavoriteFgDynamicModel(repositoryManager);
  }
}
