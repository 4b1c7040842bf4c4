/*
 * Constructs MatchDetailModel objects by calling the constructor with the repository manager from
 * its provider, then setting Gson and Application through MatchDetailModel_MembersInjector's
 * static setters. create gathers the providers into a factory, and newMatchDetailModel returns a
 * model whose injected fields are left unset.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchDetailModel_Factory implements Factory<MatchDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MatchDetailModel get() {
    // Field injection comes after this line, so mGson and mApplication are null while the
    // constructor runs.
    MatchDetailModel instance = new MatchDetailModel(repositoryManagerProvider.get());
    // Each get asks both providers again, so whether objects are shared follows the providers'
    // scoping, not this factory.
    MatchDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MatchDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MatchDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MatchDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null on this path until the caller injects them.
   */
  public static MatchDetailModel newMatchDetailModel(IRepositoryManager repositoryManager) {
    return new MatchDetailModel(repositoryManager);
  }
}
