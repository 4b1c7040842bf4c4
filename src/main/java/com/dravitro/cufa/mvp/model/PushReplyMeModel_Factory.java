/*
 * Builds PushReplyMeModel instances. get constructs one with the repository manager, then sets
 * Gson and Application through PushReplyMeModel_MembersInjector's static setters. Each get call
 * draws new values from all three providers and returns a new model, and this class retains none
 * of them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushReplyMeModel_Factory implements Factory<PushReplyMeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushReplyMeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PushReplyMeModel get() {
    // Construction must come before the setters, so mGson and mApplication are null for the whole
    // constructor.
    PushReplyMeModel instance = newPushReplyMeModel(repositoryManagerProvider.get());
    PushReplyMeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PushReplyMeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PushReplyMeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushReplyMeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so its Gson and Application remain null until they
   * are set separately through the two static setters.
   */
  public static PushReplyMeModel newPushReplyMeModel(IRepositoryManager repositoryManager) {
    return new PushReplyMeModel(repositoryManager);
  }
}
