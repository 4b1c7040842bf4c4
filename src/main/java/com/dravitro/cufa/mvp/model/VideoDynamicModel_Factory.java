/*
 * Creates VideoDynamicModel for Dagger by constructing it with the provided IRepositoryManager. It
 * then injects Gson and Application through the static setters of
 * VideoDynamicModel_MembersInjector. Each get builds a new instance and reads each of the three
 * stored providers once.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDynamicModel_Factory implements Factory<VideoDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDynamicModel get() {
    // The instance must exist before the field setters on the next two lines can write into it.
    VideoDynamicModel instance = new VideoDynamicModel(repositoryManagerProvider.get());
    VideoDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static shortcut for the constructor, with the same provider order.
   */
  public static VideoDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDynamicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, leaving mGson and mApplication null.
   */
  public static VideoDynamicModel newVideoDynamicModel(IRepositoryManager repositoryManager) {
    return new VideoDynamicModel(repositoryManager);
  }
}
