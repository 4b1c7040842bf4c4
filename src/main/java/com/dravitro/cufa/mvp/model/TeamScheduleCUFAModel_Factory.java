/*
 * Produces TeamScheduleCUFAModel objects for Dagger. get() takes the repository manager for the
 * constructor, then fetches Gson and Application and assigns them through the static methods of
 * TeamScheduleCUFAModel_MembersInjector. The object is therefore complete when returned. create()
 * only wraps the providers.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamScheduleCUFAModel_Factory implements Factory<TeamScheduleCUFAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamScheduleCUFAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamScheduleCUFAModel get() {
    // Each call constructs a new model; any reuse within a scope must come from the provider
    // around this factory.
    TeamScheduleCUFAModel instance = new TeamScheduleCUFAModel(repositoryManagerProvider.get());
    TeamScheduleCUFAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamScheduleCUFAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamScheduleCUFAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamScheduleCUFAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns the bare constructed object; mGson and mApplication are not assigned here.
   */
  public static TeamScheduleCUFAModel newTeamScheduleCUFAModel(
      IRepositoryManager repositoryManager) {
    return new TeamScheduleCUFAModel(repositoryManager);
  }
}
