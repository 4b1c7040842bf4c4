/*
 * Produces FeedbackHistoryModel instances for Dagger. get() passes the provided repository manager
 * to the constructor and then sets mGson and mApplication via
 * FeedbackHistoryModel_MembersInjector's static setters. The stored providers are read anew on
 * every get(), so every call returns a separate, fully injected model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHistoryModel_Factory implements Factory<FeedbackHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedbackHistoryModel get() {
    // The object has to be constructed before the two field setters can write to it.
    FeedbackHistoryModel instance = new FeedbackHistoryModel(repositoryManagerProvider.get());
    FeedbackHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeedbackHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds on to the providers only; nothing is fetched from them until get() runs.
   */
  public static FeedbackHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedbackHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so the model's mGson and mApplication remain null until injected.
   */
  public static FeedbackHistoryModel newFeedbackHistoryModel(IRepositoryManager repositoryManager) {
    return new FeedbackHistoryModel(repositoryManager);
  }
}
