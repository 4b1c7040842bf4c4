/*
 * Builds a VideoNewsDetailModel in two steps. First it calls the constructor with the repository
 * manager, then it injects Gson and Application through the members injector's static setters. The
 * three providers are queried on each get(), so each call yields a new model unless an outer scope
 * caches it.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNewsDetailModel_Factory implements Factory<VideoNewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public VideoNewsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  @Override
  public VideoNewsDetailModel get() {
    VideoNewsDetailModel videoNewsDetailModel = new VideoNewsDetailModel(this.repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the constructor must not read mGson or
    // mApplication; they are still null there.
    VideoNewsDetailModel_MembersInjector.injectMGson(videoNewsDetailModel, this.mGsonProvider.get());
    VideoNewsDetailModel_MembersInjector.injectMApplication(videoNewsDetailModel, this.mApplicationProvider.get());
    return videoNewsDetailModel;
  }
  
  public static VideoNewsDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VideoNewsDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Builds the model from its constructor alone, so the injected fields stay null until a caller
   * sets them.
   */
  public static VideoNewsDetailModel newVideoNewsDetailModel(IRepositoryManager repositoryManager) {
    return new VideoNewsDetailModel(repositoryManager);
  }
}
