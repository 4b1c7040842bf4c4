/*
 * Produces MyFrgmModel instances. get() runs the constructor with the repository manager from its
 * provider, then fills mGson and mApplication through MyFrgmModel_MembersInjector's static
 * setters. create only stores the three providers; nothing is queried before get().
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFrgmModel_Factory implements Factory<MyFrgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFrgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFrgmModel get() {
    MyFrgmModel instance = newMyFrgmModel(repositoryManagerProvider.get());
    MyFrgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFrgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFrgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFrgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MyFrgmModel#MyFrgmModel(IRepositoryManager)}. */
  public static MyFrgmModel newMyFrgmModel(IRepositoryManager repositoryManager) {
    return new MyFrgmModel(repositoryManager);
  }
}
