/*
 * Builds TeamInformationCUFAModel objects for Dagger from three providers. The repository manager
 * goes to the constructor. The Gson and Application values are then assigned through the static
 * helpers of TeamInformationCUFAModel_MembersInjector. The order is construct first, then Gson,
 * then Application, so both fields are set by the time get() returns.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamInformationCUFAModel_Factory implements Factory<TeamInformationCUFAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamInformationCUFAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamInformationCUFAModel get() {
    // Each get() builds a new object and this factory keeps no instance, so any reuse has to come
    // from whatever wraps it.
    TeamInformationCUFAModel instance =
        new TeamInformationCUFAModel(repositoryManagerProvider.get());
    TeamInformationCUFAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamInformationCUFAModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamInformationCUFAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamInformationCUFAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only calls the constructor and leaves mGson and mApplication unassigned; a caller
   * must inject them itself.
   */
  public static TeamInformationCUFAModel newTeamInformationCUFAModel(
      IRepositoryManager repositoryManager) {
    return new TeamInformationCUFAModel(repositoryManager);
  }
}
