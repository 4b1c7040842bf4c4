/*
 * Produces ComentFragmModel instances. The constructor receives the repository manager, then the
 * static ComentFragmModel_MembersInjector setters assign Gson and Application. All three providers
 * are consulted again on every get(), so caching or sharing depends entirely on the providers
 * passed to create or the constructor.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComentFragmModel_Factory implements Factory<ComentFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComentFragmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComentFragmModel get() {
    // The constructor runs before the setters because they write into the object it returns.
    ComentFragmModel instance = new ComentFragmModel(repositoryManagerProvider.get());
    ComentFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComentFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComentFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComentFragmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching mGson or mApplication, so both remain null.
   */
  public static ComentFragmModel newComentFragmModel(IRepositoryManager repositoryManager) {
    return new ComentFragmModel(repositoryManager);
  }
}
