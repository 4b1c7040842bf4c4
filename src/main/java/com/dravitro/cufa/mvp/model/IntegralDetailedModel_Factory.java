/*
 * Builds IntegralDetailedModel instances for Dagger. get() calls the constructor with the
 * repository manager from its provider, then fills the Gson and Application fields through the
 * members injector's static setters. Each call yields a new model, and each provider is read once
 * per call.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralDetailedModel_Factory implements Factory<IntegralDetailedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntegralDetailedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntegralDetailedModel get() {
    // Construction must come before the setters, which need an instance; Gson is injected before
    // Application.
    IntegralDetailedModel instance = new IntegralDetailedModel(repositoryManagerProvider.get());
    IntegralDetailedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IntegralDetailedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor with these providers.
   */
  public static IntegralDetailedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IntegralDetailedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so its Gson and Application fields stay null unless
   * injected later.
   */
  public static IntegralDetailedModel newIntegralDetailedModel(
      IRepositoryManager repositoryManager) {
    return new IntegralDetailedModel(repositoryManager);
  }
}
