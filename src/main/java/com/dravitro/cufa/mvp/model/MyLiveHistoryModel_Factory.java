/*
 * Builds MyLiveHistoryModel objects for Dagger. The repository manager goes into the constructor,
 * and Gson and Application are then pushed into fields through MyLiveHistoryModel_MembersInjector.
 * The three providers are only stored here and are not asked for values until get runs.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLiveHistoryModel_Factory implements Factory<MyLiveHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLiveHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyLiveHistoryModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // while it executes.
    MyLiveHistoryModel instance = new MyLiveHistoryModel(repositoryManagerProvider.get());
    MyLiveHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyLiveHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyLiveHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyLiveHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor argument alone, so mGson and mApplication stay unset
   * unless a MembersInjector is applied afterwards.
   */
  public static MyLiveHistoryModel newMyLiveHistoryModel(IRepositoryManager repositoryManager) {
    return new MyLiveHistoryModel(repositoryManager);
  }
}
