/*
 * Builds a CircleLatestReleaseListModel in two stages. The constructor receives the
 * IRepositoryManager, then the static setters of CircleLatestReleaseListModel_MembersInjector fill
 * mGson and mApplication. The three providers are held from construction and queried again on each
 * get(), so the factory caches no instance of its own. create only wraps the providers, and
 * newCircleLatestReleaseListModel only runs the constructor.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleLatestReleaseListModel_Factory implements Factory<CircleLatestReleaseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleLatestReleaseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleLatestReleaseListModel get() {
    // The instance must exist before the setters can write to it, so the repository manager is
    // drawn first and the field values after.
    CircleLatestReleaseListModel instance = new CircleLatestReleaseListModel(repositoryManagerProvider.get());
    CircleLatestReleaseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CircleLatestReleaseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleLatestReleaseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleLatestReleaseListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model still has null mGson and mApplication until
   * something injects them.
   */
  public static CircleLatestReleaseListModel newCircleLatestReleaseListModel(
      IRepositoryManager repositoryManager) {
    return new CircleLatestReleaseListModel(repositoryManager);
  }
}
