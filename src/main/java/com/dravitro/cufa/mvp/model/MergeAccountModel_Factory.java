/*
 * Produces MergeAccountModel instances. get() runs the constructor with the repository manager
 * from its provider, then fills mGson and mApplication through MergeAccountModel_MembersInjector's
 * static setters. create only stores the three providers; none is queried until get() is called.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeAccountModel_Factory implements Factory<MergeAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MergeAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MergeAccountModel get() {
    MergeAccountModel instance = newMergeAccountModel(repositoryManagerProvider.get());
    MergeAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MergeAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MergeAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MergeAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MergeAccountModel#MergeAccountModel(IRepositoryManager)}. */
  public static MergeAccountModel newMergeAccountModel(IRepositoryManager repositoryManager) {
    return new MergeAccountModel(repositoryManager);
  }
}
