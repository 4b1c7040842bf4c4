/*
 * Creates SearchOctopusModel instances from three providers. get() builds the model through its
 * constructor with a repository manager. It then fills mGson and mApplication through the static
 * methods of SearchOctopusModel_MembersInjector, so the result is fully populated. The static
 * create and newSearchOctopusModel methods wire up a factory or build a bare instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOctopusModel_Factory implements Factory<SearchOctopusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOctopusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor must run first because field injection needs an existing object. Every call
   * returns a new model and calls each of the three providers once.
   */
  @Override
  public SearchOctopusModel get() {
    SearchOctopusModel instance = newSearchOctopusModel(repositoryManagerProvider.get());
    SearchOctopusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchOctopusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchOctopusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchOctopusModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here. mGson and mApplication stay null until something
   * injects them.
   */
  public static SearchOctopusModel newSearchOctopusModel(IRepositoryManager repositoryManager) {
    return new SearchOctopusModel(repositoryManager);
  }
}
