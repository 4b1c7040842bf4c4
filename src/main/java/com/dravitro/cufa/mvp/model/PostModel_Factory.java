/*
 * Creates PostModel instances by constructing one with the repository manager and then setting
 * Gson and Application through PostModel_MembersInjector's static setters. Each get call pulls
 * fresh values from all three providers and returns a new model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostModel_Factory implements Factory<PostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostModel get() {
    // Construction comes before the setters, so mGson and mApplication are still null while the
    // constructor runs.
    PostModel instance = newPostModel(repositoryManagerProvider.get());
    PostModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null Gson and Application until something
   * sets them.
   */
  public static PostModel newPostModel(IRepositoryManager repositoryManager) {
    return new PostModel(repositoryManager);
  }
}
