/*
 * Creates MyProductionFragmModel instances for Dagger in two steps: constructor injection of the
 * repository manager, then field injection of Gson and Application through the matching
 * MembersInjector's static setters. The three providers are stored untouched until get is called.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProductionFragmModel_Factory implements Factory<MyProductionFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProductionFragmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyProductionFragmModel get() {
    // This factory keeps no cached instance, so every get call constructs a new model.
    MyProductionFragmModel instance = new MyProductionFragmModel(repositoryManagerProvider.get());
    // The field setters run only after the constructor returns, so the constructor comes before
    // the fields.
    MyProductionFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyProductionFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyProductionFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Does the same as the public constructor and only stores the three providers.
    return new MyProductionFragmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyProductionFragmModel newMyProductionFragmModel(
      IRepositoryManager repositoryManager) {
    // Skips field injection, so the returned model has null mGson and mApplication until something
    // injects them.
    return new MyProductionFragmModel(repositoryManager);
  }
}
