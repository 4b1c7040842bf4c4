/*
 * Produces MyFansModel instances. get() runs the constructor with the repository manager from its
 * provider, then fills mGson and mApplication through MyFansModel_MembersInjector's static
 * setters. create only stores the three providers; none is queried until get() runs.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFansModel_Factory implements Factory<MyFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFansModel get() {
    MyFansModel instance = newMyFansModel(repositoryManagerProvider.get());
    MyFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MyFansModel#MyFansModel(IRepositoryManager)}. */
  public static MyFansModel newMyFansModel(IRepositoryManager repositoryManager) {
    return new MyFansModel(repositoryManager);
  }
}
