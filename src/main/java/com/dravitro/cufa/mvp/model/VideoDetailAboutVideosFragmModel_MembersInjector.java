/*
 * Injects Gson and Application into a VideoDetailAboutVideosFragmModel that was built elsewhere.
 * The injector stores the two providers, and injectMembers pulls one value from each. It passes
 * those values to the static setters, which the model's factory also calls right after
 * construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailAboutVideosFragmModel_MembersInjector implements MembersInjector<VideoDetailAboutVideosFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailAboutVideosFragmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDetailAboutVideosFragmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDetailAboutVideosFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both fields are reassigned on every call, using whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(VideoDetailAboutVideosFragmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoDetailAboutVideosFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-private field directly, without checks.
   */
  public static void injectMApplication(VideoDetailAboutVideosFragmModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
