/*
 * Sets the Gson and Application fields of a VideoNewsDetailModel that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the static setters. The
 * factory calls those setters directly right after construction, without using an injector
 * instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNewsDetailModel_MembersInjector implements MembersInjector<VideoNewsDetailModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public VideoNewsDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<VideoNewsDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VideoNewsDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }
  
  @Override
  public void injectMembers(VideoNewsDetailModel instance) {
    // Gson first, then Application; neither setter checks for null.
    injectMGson(instance, this.mGsonProvider.get());
    injectMApplication(instance, this.mApplicationProvider.get());
  }
  
  /**
   * Plain field write, which needs the same package as the model.
   */
  public static void injectMGson(VideoNewsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
  
  public static void injectMApplication(VideoNewsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
