/*
 * Supplies VideoDetailFragmModel objects to Dagger. get constructs one with the provided
 * IRepositoryManager, then calls the static setters of VideoDetailFragmModel_MembersInjector to
 * fill mGson and mApplication. Every get call builds a new instance and reads each of the three
 * stored providers once.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailFragmModel_Factory implements Factory<VideoDetailFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailFragmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDetailFragmModel get() {
    // Field injection needs an existing object, so the constructor runs before the two setters.
    VideoDetailFragmModel instance = new VideoDetailFragmModel(repositoryManagerProvider.get());
    VideoDetailFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDetailFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor, keeping the providers in the same order.
   */
  public static VideoDetailFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailFragmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only constructor injection done; its Gson and Application fields are
   * null.
   */
  public static VideoDetailFragmModel newVideoDetailFragmModel(IRepositoryManager repositoryManager) {
    return new VideoDetailFragmModel(repositoryManager);
  }
}
