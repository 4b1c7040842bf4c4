/*
 * Builds TaskCenterModel instances for the dependency graph. get runs the constructor with a
 * repository manager, then sets the Gson and Application fields through
 * TaskCenterModel_MembersInjector. Both steps are needed before the model is complete. create
 * builds the factory from three providers, and newTaskCenterModel calls only the constructor,
 * leaving both injected fields null until something injects them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCenterModel_Factory implements Factory<TaskCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a new model and asks every provider once, starting with the repository
   * manager.
   */
  @Override
  public TaskCenterModel get() {
    TaskCenterModel instance = new TaskCenterModel(repositoryManagerProvider.get());
    TaskCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskCenterModel newTaskCenterModel(IRepositoryManager repositoryManager) {
    return new TaskCenterModel(repositoryManager);
  }
}
