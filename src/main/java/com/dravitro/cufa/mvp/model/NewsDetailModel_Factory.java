/*
 * Creates NewsDetailModel instances for Dagger. It constructs each one with the repository
 * manager, then injects Gson and Application through NewsDetailModel_MembersInjector's static
 * setters. The three providers are kept as given and are only read when get is called.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsDetailModel get() {
    // Every get call builds a separate NewsDetailModel, and its fields stay null until the two
    // injection calls below.
    NewsDetailModel instance = new NewsDetailModel(repositoryManagerProvider.get());
    NewsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Does the same as the public constructor.
    return new NewsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, which leaves mGson and mApplication null on the result.
   */
  public static NewsDetailModel newNewsDetailModel(IRepositoryManager repositoryManager) {
    return new NewsDetailModel(repositoryManager);
  }
}
