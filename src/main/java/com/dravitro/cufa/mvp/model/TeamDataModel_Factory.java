/*
 * Creates TeamDataModel objects for Dagger: get() constructs one with the repository manager, then
 * injects Gson and Application through TeamDataModel_MembersInjector. create() and the constructor
 * only store the three providers, so no dependency is resolved until get() runs.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDataModel_Factory implements Factory<TeamDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamDataModel get() {
    // The constructor runs before the setters, so mGson and mApplication are still unset while
    // TeamDataModel's constructor executes.
    TeamDataModel instance = new TeamDataModel(repositoryManagerProvider.get());
    TeamDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamDataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the returned model has only its repository manager.
   */
  public static TeamDataModel newTeamDataModel(IRepositoryManager repositoryManager) {
    return new TeamDataModel(repositoryManager);
  }
}
