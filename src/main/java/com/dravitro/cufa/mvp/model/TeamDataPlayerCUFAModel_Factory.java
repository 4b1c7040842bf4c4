/*
 * Produces TeamDataPlayerCUFAModel objects for Dagger. Its constructor and create() only hold the
 * three providers; get() builds the model from the repository manager and then sets mGson and
 * mApplication via TeamDataPlayerCUFAModel_MembersInjector, returning a fully injected instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDataPlayerCUFAModel_Factory implements Factory<TeamDataPlayerCUFAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataPlayerCUFAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamDataPlayerCUFAModel get() {
    // A new model is built per get(); the factory stores none, and each provider is queried again
    // on every call.
    TeamDataPlayerCUFAModel instance = new TeamDataPlayerCUFAModel(repositoryManagerProvider.get());
    TeamDataPlayerCUFAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamDataPlayerCUFAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamDataPlayerCUFAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamDataPlayerCUFAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: Gson and Application are not set, so callers needing them must inject them
   * separately.
   */
  public static TeamDataPlayerCUFAModel newTeamDataPlayerCUFAModel(
      IRepositoryManager repositoryManager) {
    return new TeamDataPlayerCUFAModel(repositoryManager);
  }
}
