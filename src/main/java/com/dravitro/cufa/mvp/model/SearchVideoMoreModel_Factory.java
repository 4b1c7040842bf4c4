/*
 * Creates SearchVideoMoreModel instances. get() calls the constructor with a repository manager
 * from its provider. It then sets mGson and mApplication through
 * SearchVideoMoreModel_MembersInjector, so the caller gets a model with all three dependencies in
 * place. The static create and newSearchVideoMoreModel methods let a caller build the factory or
 * an uninjected model directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVideoMoreModel_Factory implements Factory<SearchVideoMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchVideoMoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order of steps is fixed: construct first, then inject fields. Each call returns a separate
   * model and calls every provider once.
   */
  @Override
  public SearchVideoMoreModel get() {
    SearchVideoMoreModel instance = newSearchVideoMoreModel(repositoryManagerProvider.get());
    SearchVideoMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchVideoMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchVideoMoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchVideoMoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model this returns has null mGson and mApplication. Callers that need those fields must
   * run the members injector afterwards.
   */
  public static SearchVideoMoreModel newSearchVideoMoreModel(IRepositoryManager repositoryManager) {
    return new SearchVideoMoreModel(repositoryManager);
  }
}
