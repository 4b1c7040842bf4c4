/*
 * Creates SelectCircleModel instances. get() calls the constructor with a repository manager and
 * then sets mGson and mApplication through SelectCircleModel_MembersInjector, so the model it
 * returns is fully injected. The static create wires up a factory from its three providers.
 * newSelectCircleModel constructs a model without injecting any fields.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCircleModel_Factory implements Factory<SelectCircleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCircleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection needs an existing object, so the model is constructed before the two setters
   * run. Each call returns a new model.
   */
  @Override
  public SelectCircleModel get() {
    SelectCircleModel instance = newSelectCircleModel(repositoryManagerProvider.get());
    SelectCircleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCircleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectCircleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCircleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on the result until something injects them.
   */
  public static SelectCircleModel newSelectCircleModel(IRepositoryManager repositoryManager) {
    return new SelectCircleModel(repositoryManager);
  }
}
