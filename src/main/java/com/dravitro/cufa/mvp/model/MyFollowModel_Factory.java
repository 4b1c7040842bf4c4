/*
 * Produces MyFollowModel instances. get() constructs the model with the repository manager from
 * its provider, then sets mGson and mApplication through MyFollowModel_MembersInjector's static
 * setters. The providers are only stored by create and queried inside get().
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowModel_Factory implements Factory<MyFollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFollowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFollowModel get() {
    MyFollowModel instance = newMyFollowModel(repositoryManagerProvider.get());
    MyFollowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFollowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFollowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFollowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MyFollowModel#MyFollowModel(IRepositoryManager)}. */
  public static MyFollowModel newMyFollowModel(IRepositoryManager repositoryManager) {
    return new MyFollowModel(repositoryManager);
  }
}
