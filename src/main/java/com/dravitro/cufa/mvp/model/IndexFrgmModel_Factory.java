/*
 * Builds IndexFrgmModel instances for Dagger. get() constructs the model with a repository manager
 * from its provider, then sets Gson and Application through the members injector's static setters.
 * A new model is made on every get() call, and each provider is asked once per call.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexFrgmModel_Factory implements Factory<IndexFrgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexFrgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IndexFrgmModel get() {
    // The instance has to exist before injection, so the constructor runs first, then Gson, then
    // Application.
    IndexFrgmModel instance = new IndexFrgmModel(repositoryManagerProvider.get());
    IndexFrgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IndexFrgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IndexFrgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IndexFrgmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no field injection, so mGson and mApplication remain null here.
   */
  public static IndexFrgmModel newIndexFrgmModel(IRepositoryManager repositoryManager) {
    return new IndexFrgmModel(repositoryManager);
  }
}
