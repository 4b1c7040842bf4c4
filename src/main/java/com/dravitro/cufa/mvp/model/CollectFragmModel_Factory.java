/*
 * Creates CollectFragmModel instances by calling the constructor with a repository manager from
 * its provider. It then fills mGson and mApplication through the static setters of
 * CollectFragmModel_MembersInjector. Each get() draws a new value from all three providers, so
 * whether instances or dependencies are shared depends on the providers passed in, not on this
 * class.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectFragmModel_Factory implements Factory<CollectFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectFragmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectFragmModel get() {
    // Construction comes first because the setters need an object to write into.
    CollectFragmModel instance = new CollectFragmModel(repositoryManagerProvider.get());
    CollectFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectFragmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null, since no provider is involved here.
   */
  public static CollectFragmModel newCollectFragmModel(IRepositoryManager repositoryManager) {
    return new CollectFragmModel(repositoryManager);
  }
}
