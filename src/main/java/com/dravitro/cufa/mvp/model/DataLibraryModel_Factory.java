/*
 * Supplies DataLibraryModel instances. It stores providers for the repository manager, Gson and
 * Application. Each get() call builds a new model by constructor, then sets mGson and mApplication
 * through the static setters of DataLibraryModel_MembersInjector. The static create() wraps the
 * providers, and newDataLibraryModel constructs a model directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DataLibraryModel_Factory implements Factory<DataLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataLibraryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataLibraryModel get() {
    // Construction has to come before field injection; each of the three providers is read exactly
    // once per get() call.
    DataLibraryModel instance = new DataLibraryModel(repositoryManagerProvider.get());
    DataLibraryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataLibraryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataLibraryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataLibraryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, leaving both injected fields unassigned by this method.
   */
  public static DataLibraryModel newDataLibraryModel(IRepositoryManager repositoryManager) {
    return new DataLibraryModel(repositoryManager);
  }
}
