/*
 * Creates SearchvideoListModel instances. get() constructs the model with a repository manager and
 * then sets mGson and mApplication through the static methods of
 * SearchvideoListModel_MembersInjector, so the returned object has all its dependencies. The
 * static create wires up a factory from three providers. newSearchvideoListModel builds a bare
 * instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchvideoListModel_Factory implements Factory<SearchvideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchvideoListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come before field injection because the setters need an existing object.
   * Every call gives a new model and calls each provider once.
   */
  @Override
  public SearchvideoListModel get() {
    SearchvideoListModel instance = newSearchvideoListModel(repositoryManagerProvider.get());
    SearchvideoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchvideoListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchvideoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchvideoListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are still null on the model this
   * returns.
   */
  public static SearchvideoListModel newSearchvideoListModel(
      IRepositoryManager repositoryManager) {
    return new SearchvideoListModel(repositoryManager);
  }
}
