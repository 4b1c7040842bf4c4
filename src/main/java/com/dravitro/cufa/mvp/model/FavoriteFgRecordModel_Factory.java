/*
 * Supplies FavoriteFgRecordModel instances to Dagger. Each get() constructs a model with the
 * repository manager from its provider and then fills mGson and mApplication through
 * FavoriteFgRecordModel_MembersInjector's static setters. All three providers are stored once and
 * consulted again on each call, so no model is shared between calls.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteFgRecordModel_Factory implements Factory<FavoriteFgRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FavoriteFgRecordModel get() {
    // Creation precedes injection because the setters need a target object.
    FavoriteFgRecordModel instance = new FavoriteFgRecordModel(repositoryManagerProvider.get());
    FavoriteFgRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FavoriteFgRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers unqueried; they are only asked for values when get() is called.
   */
  public static FavoriteFgRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FavoriteFgRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor only, leaving mGson and mApplication null until they
   * are injected.
   */
  public static FavoriteFgRecordModel newFavoriteFgRecordModel(IRepositoryManager repositoryManager) {
    return new FavoriteFgRecordModel(repositoryManager);
  }
}
