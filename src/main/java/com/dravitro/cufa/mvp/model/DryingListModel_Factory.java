/*
 * A Dagger factory that builds a DryingListModel in two steps. The repository manager is passed to
 * the constructor, and then Gson and the Application are written into the new object through the
 * members injector. Each get() call asks every provider again and returns a fresh instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DryingListModel_Factory implements Factory<DryingListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DryingListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DryingListModel get() {
    // Constructor injection has to run first, because the field injectors need an existing object
    // to write into.
    DryingListModel instance = new DryingListModel(repositoryManagerProvider.get());
    DryingListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DryingListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DryingListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DryingListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until the
   * members injector is applied.
   */
  public static DryingListModel newDryingListModel(IRepositoryManager repositoryManager) {
    return new DryingListModel(repositoryManager);
  }
}
