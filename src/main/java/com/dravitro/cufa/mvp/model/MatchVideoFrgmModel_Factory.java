/*
 * Builds MatchVideoFrgmModel instances for Dagger. get() constructs the model with a repository
 * manager, then sets its Gson and Application fields through MatchVideoFrgmModel_MembersInjector's
 * static setters. create and the constructor only store the three providers, and none of them is
 * queried until get() runs.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchVideoFrgmModel_Factory implements Factory<MatchVideoFrgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchVideoFrgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MatchVideoFrgmModel get() {
    MatchVideoFrgmModel instance =
        newMatchVideoFrgmModel(repositoryManagerProvider.get());
    MatchVideoFrgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MatchVideoFrgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MatchVideoFrgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MatchVideoFrgmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MatchVideoFrgmModel#MatchVideoFrgmModel(IRepositoryManager)}. */
  public static MatchVideoFrgmModel newMatchVideoFrgmModel(
      IRepositoryManager repositoryManager) {
    return new MatchVideoFrgmModel(repositoryManager);
  }
}
