/*
 * Builds SpecialModel instances for the dependency graph. get creates the model through its
 * constructor with a repository manager, then sets the Gson and Application fields through
 * SpecialModel_MembersInjector. The model is complete only after both steps. create builds the
 * factory from three providers, while newSpecialModel runs only the constructor and leaves both
 * injected fields null.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialModel_Factory implements Factory<SpecialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model and asks all three providers once, the repository manager first.
   */
  @Override
  public SpecialModel get() {
    SpecialModel instance = new SpecialModel(repositoryManagerProvider.get());
    SpecialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SpecialModel newSpecialModel(IRepositoryManager repositoryManager) {
    return new SpecialModel(repositoryManager);
  }
}
