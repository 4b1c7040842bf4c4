/*
 * Builds AllComentModel instances in two steps. The constructor receives the repository manager,
 * then the Gson and Application fields are filled through the static setters of
 * AllComentModel_MembersInjector. Each provider is asked for one value per get call, and nothing
 * is cached here, so every get returns a new model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link AllComentModel}.
 */
public final class AllComentModel_Factory implements Factory<AllComentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllComentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllComentModel get() {
    // The constructor has to run before the field setters, because they write onto the instance it
    // returns.
    AllComentModel instance = new AllComentModel(repositoryManagerProvider.get());
    AllComentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllComentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllComentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllComentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null until something injects
   * them, for example AllComentModel_MembersInjector.
   */
  public static AllComentModel newAllComentModel(IRepositoryManager repositoryManager) {
    return new AllComentModel(repositoryManager);
  }
}
