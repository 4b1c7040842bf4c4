/*
 * Makes SearchCircleModel objects: get runs the constructor with the repository manager from its
 * provider, then sets mGson and mApplication via SearchCircleModel_MembersInjector's static
 * setters. Nothing is kept between calls, so each get queries the three providers anew and returns
 * a distinct model. create builds the factory from the providers, and newSearchCircleModel returns
 * a model built by the constructor alone.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCircleModel_Factory implements Factory<SearchCircleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchCircleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchCircleModel get() {
    // The instance must exist before its fields can be set. Dropping the setter calls would leave
    // mGson and mApplication null.
    SearchCircleModel instance = new SearchCircleModel(repositoryManagerProvider.get());
    SearchCircleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchCircleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchCircleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchCircleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchCircleModel newSearchCircleModel(IRepositoryManager repositoryManager) {
    return new SearchCircleModel(repositoryManager);
  }
}
