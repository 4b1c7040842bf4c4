/*
 * Supplies CircleDetailModel instances. The constructor is called with the repository manager from
 * its provider, then the Gson and Application fields are filled through
 * CircleDetailModel_MembersInjector's static setters. Each get call builds a separate model and
 * pulls one value from every provider.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link CircleDetailModel}.
 */
public final class CircleDetailModel_Factory implements Factory<CircleDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleDetailModel get() {
    // The model is created first because the following setters assign fields on this instance.
    CircleDetailModel instance = new CircleDetailModel(repositoryManagerProvider.get());
    CircleDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CircleDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the model's Gson and Application fields stay null unless they
   * are injected later.
   */
  public static CircleDetailModel newCircleDetailModel(IRepositoryManager repositoryManager) {
    return new CircleDetailModel(repositoryManager);
  }
}
