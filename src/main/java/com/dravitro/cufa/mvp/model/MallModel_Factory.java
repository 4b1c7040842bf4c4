/*
 * Creates MallModel instances from three providers by passing the repository manager to the
 * constructor and then setting Gson and Application through MallModel_MembersInjector's static
 * methods. create returns a factory around the providers, and newMallModel builds a model without
 * field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallModel_Factory implements Factory<MallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallModel get() {
    // The model's own constructor runs with mGson and mApplication still unset.
    MallModel instance = new MallModel(repositoryManagerProvider.get());
    // Field values are fetched fresh from the providers on every get, so sharing across calls
    // depends on the providers' scoping.
    MallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here needs separate field injection before its Gson or Application is
   * non-null.
   */
  public static MallModel newMallModel(IRepositoryManager repositoryManager) {
    return new MallModel(repositoryManager);
  }
}
