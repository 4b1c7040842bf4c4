/*
 * Produces PushFragmModel instances by calling the constructor with the repository manager and
 * then setting Gson and Application through PushFragmModel_MembersInjector's static setters. The
 * sequence runs anew on each get call and returns a distinct model each time.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushFragmModel_Factory implements Factory<PushFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushFragmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PushFragmModel get() {
    // Order matters: the fields can be written only once the instance exists, so the constructor
    // runs with both still null.
    PushFragmModel instance = newPushFragmModel(repositoryManagerProvider.get());
    PushFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PushFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PushFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushFragmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application stay null, since no setter is applied here.
   */
  public static PushFragmModel newPushFragmModel(IRepositoryManager repositoryManager) {
    return new PushFragmModel(repositoryManager);
  }
}
