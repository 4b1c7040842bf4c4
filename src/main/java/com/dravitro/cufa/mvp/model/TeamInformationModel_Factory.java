/*
 * Creates TeamInformationModel objects for Dagger. get() passes the repository manager to the
 * constructor, then assigns Gson and Application, in that order, through the static helpers of
 * TeamInformationModel_MembersInjector. create() wraps the three providers, and
 * newTeamInformationModel() offers a path that only calls the constructor.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamInformationModel_Factory implements Factory<TeamInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamInformationModel get() {
    // Each call makes a new instance, with fresh values taken from all three providers; nothing is
    // cached here.
    TeamInformationModel instance = new TeamInformationModel(repositoryManagerProvider.get());
    TeamInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so mGson and mApplication stay null on the returned object unless
   * a caller sets them.
   */
  public static TeamInformationModel newTeamInformationModel(
      IRepositoryManager repositoryManager) {
    return new TeamInformationModel(repositoryManager);
  }
}
