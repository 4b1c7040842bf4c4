/*
 * Makes TeamScheduleModel objects for Dagger by constructing with the repository manager and then
 * assigning Gson and Application, in that order, through TeamScheduleModel_MembersInjector.
 * create() stores the providers, and newTeamScheduleModel() constructs directly without field
 * injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamScheduleModel_Factory implements Factory<TeamScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamScheduleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamScheduleModel get() {
    // Nothing is cached, so every get() returns a different object, with fresh values taken from
    // all three providers.
    TeamScheduleModel instance = new TeamScheduleModel(repositoryManagerProvider.get());
    TeamScheduleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamScheduleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamScheduleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamScheduleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication unset until something injects them.
   */
  public static TeamScheduleModel newTeamScheduleModel(IRepositoryManager repositoryManager) {
    return new TeamScheduleModel(repositoryManager);
  }
}
