/*
 * A Dagger factory for NameRegisterModel. get calls the constructor with the repository manager,
 * then writes Gson and Application into its fields through NameRegisterModel_MembersInjector. The
 * providers are only stored at creation and are read inside get.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameRegisterModel_Factory implements Factory<NameRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameRegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NameRegisterModel get() {
    // Nothing is cached: each get makes a new model and asks each of the three providers once.
    NameRegisterModel instance = new NameRegisterModel(repositoryManagerProvider.get());
    // The fields are injected only after the constructor has finished.
    NameRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NameRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NameRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameRegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so mGson and mApplication remain null on the returned object.
   */
  public static NameRegisterModel newNameRegisterModel(IRepositoryManager repositoryManager) {
    return new NameRegisterModel(repositoryManager);
  }
}
