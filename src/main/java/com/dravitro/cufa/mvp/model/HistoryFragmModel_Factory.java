/*
 * Builds HistoryFragmModel instances for dependency injection. get() runs the constructor with a
 * repository manager, then sets the Gson and Application fields through
 * HistoryFragmModel_MembersInjector. The three providers are stored at construction and queried
 * again on every get() call, and each call yields a new instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFragmModel_Factory implements Factory<HistoryFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryFragmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryFragmModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // it.
    HistoryFragmModel instance = new HistoryFragmModel(repositoryManagerProvider.get());
    HistoryFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryFragmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; its Gson and Application fields stay null
   * unless they are injected afterwards.
   */
  public static HistoryFragmModel newHistoryFragmModel(IRepositoryManager repositoryManager) {
    return new HistoryFragmModel(repositoryManager);
  }
}
