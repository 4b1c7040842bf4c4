/*
 * Builds SystemMsgModel instances for the dependency graph. get first runs the constructor with
 * the repository manager, then sets Gson and Application through SystemMsgModel_MembersInjector,
 * so the model is fully set up only after both steps. create builds the factory from three
 * providers, while newSystemMsgModel runs only the constructor and leaves the two injected fields
 * null.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMsgModel_Factory implements Factory<SystemMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a separate model and calls get once on each of the three providers.
   */
  @Override
  public SystemMsgModel get() {
    SystemMsgModel instance = new SystemMsgModel(repositoryManagerProvider.get());
    SystemMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemMsgModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemMsgModel newSystemMsgModel(IRepositoryManager repositoryManager) {
    return new SystemMsgModel(repositoryManager);
  }
}
