/*
 * A Dagger Factory that assembles MyTopicModel. The repository manager provider feeds the
 * constructor, and the Gson and Application providers then feed the two fields through
 * MyTopicModel_MembersInjector. No provider is read until get runs.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTopicModel_Factory implements Factory<MyTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTopicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTopicModel get() {
    // A new MyTopicModel is built on every get call, and its injected fields stay null until the
    // next two lines run.
    MyTopicModel instance = new MyTopicModel(repositoryManagerProvider.get());
    MyTopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTopicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Does the same as calling the constructor, as a static entry point.
    return new MyTopicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * On this constructor-only path, mGson and mApplication are left null.
   */
  public static MyTopicModel newMyTopicModel(IRepositoryManager repositoryManager) {
    return new MyTopicModel(repositoryManager);
  }
}
