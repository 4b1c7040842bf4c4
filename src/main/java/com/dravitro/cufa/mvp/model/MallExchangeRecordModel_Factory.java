/*
 * Produces MallExchangeRecordModel objects in two steps: it builds the model with the repository
 * manager from one provider, then fills mGson and mApplication through the static setters of
 * MallExchangeRecordModel_MembersInjector. create just bundles the providers, and
 * newMallExchangeRecordModel skips field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallExchangeRecordModel_Factory implements Factory<MallExchangeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallExchangeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallExchangeRecordModel get() {
    // During the constructor both injected fields are still null, because they are only assigned
    // on the following lines.
    MallExchangeRecordModel instance =
        new MallExchangeRecordModel(repositoryManagerProvider.get());
    // Gson is injected before Application. Each provider is queried on every get call, so a new or
    // shared object comes back depending on that provider's scope.
    MallExchangeRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallExchangeRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallExchangeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallExchangeRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance returned here has no Gson or Application until they are injected separately.
   */
  public static MallExchangeRecordModel newMallExchangeRecordModel(
      IRepositoryManager repositoryManager) {
    return new MallExchangeRecordModel(repositoryManager);
  }
}
