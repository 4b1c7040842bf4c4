/*
 * Makes TeamDataPlayerModel objects for Dagger: the constructor and create() store providers for
 * the repository manager, Gson and Application, and get() resolves them in that order, building
 * the model first and then injecting its two fields through TeamDataPlayerModel_MembersInjector.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDataPlayerModel_Factory implements Factory<TeamDataPlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataPlayerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamDataPlayerModel get() {
    // Field injection must follow construction because the setters need an existing instance; each
    // get() returns a new one.
    TeamDataPlayerModel instance = new TeamDataPlayerModel(repositoryManagerProvider.get());
    TeamDataPlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamDataPlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamDataPlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamDataPlayerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting mGson or mApplication.
   */
  public static TeamDataPlayerModel newTeamDataPlayerModel(IRepositoryManager repositoryManager) {
    return new TeamDataPlayerModel(repositoryManager);
  }
}
