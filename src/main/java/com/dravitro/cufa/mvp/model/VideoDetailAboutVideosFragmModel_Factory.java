/*
 * Makes VideoDetailAboutVideosFragmModel instances for Dagger in two steps. It first constructs
 * the model with the IRepositoryManager from its provider. It then injects Gson and Application
 * through the static setters of VideoDetailAboutVideosFragmModel_MembersInjector. The three
 * providers are held for the factory's lifetime; each is read once per get, and every get returns
 * a distinct object.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailAboutVideosFragmModel_Factory implements Factory<VideoDetailAboutVideosFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailAboutVideosFragmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDetailAboutVideosFragmModel get() {
    // The constructor must run first, so the setters below have an object to write into.
    VideoDetailAboutVideosFragmModel instance =
        new VideoDetailAboutVideosFragmModel(repositoryManagerProvider.get());
    VideoDetailAboutVideosFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDetailAboutVideosFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoDetailAboutVideosFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailAboutVideosFragmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; mGson and mApplication stay null on the returned model.
   */
  public static VideoDetailAboutVideosFragmModel newVideoDetailAboutVideosFragmModel(
      IRepositoryManager repositoryManager) {
    return new VideoDetailAboutVideosFragmModel(repositoryManager);
  }
}
