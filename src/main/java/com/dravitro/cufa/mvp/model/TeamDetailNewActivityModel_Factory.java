/*
 * Supplies TeamDetailNewActivityModel objects to Dagger. The constructor and create() keep
 * providers for the repository manager, Gson and Application; get() constructs the model from the
 * first and then writes the other two into its fields through
 * TeamDetailNewActivityModel_MembersInjector.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDetailNewActivityModel_Factory implements Factory<TeamDetailNewActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public TeamDetailNewActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamDetailNewActivityModel get() {
    // Every get() creates a separate model and calls every provider again; the factory caches
    // nothing.
    TeamDetailNewActivityModel instance = new TeamDetailNewActivityModel(repositoryManagerProvider.get());
    TeamDetailNewActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamDetailNewActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamDetailNewActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamDetailNewActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still unset, since only the constructor runs.
   */
  public static TeamDetailNewActivityModel newTeamDetailNewActivityModel(
      IRepositoryManager repositoryManager) {
    return new TeamDetailNewActivityModel(repositoryManager);
  }
}
