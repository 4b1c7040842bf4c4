/*
 * Builds TeamDataCUFAModel objects for Dagger. get() constructs the model with the repository
 * manager from its provider, then sets its Gson and Application fields through the static setters
 * of TeamDataCUFAModel_MembersInjector before returning it.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDataCUFAModel_Factory implements Factory<TeamDataCUFAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataCUFAModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamDataCUFAModel get() {
    // No instance is cached: each get() builds a new model and asks all three providers again, so
    // any sharing depends on what the providers return.
    TeamDataCUFAModel instance = new TeamDataCUFAModel(repositoryManagerProvider.get());
    TeamDataCUFAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamDataCUFAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamDataCUFAModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamDataCUFAModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication are left for the caller to inject.
   */
  public static TeamDataCUFAModel newTeamDataCUFAModel(IRepositoryManager repositoryManager) {
    return new TeamDataCUFAModel(repositoryManager);
  }
}
