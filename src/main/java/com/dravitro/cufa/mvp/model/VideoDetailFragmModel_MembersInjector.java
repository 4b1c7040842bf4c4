/*
 * Sets the Gson and Application fields on an existing VideoDetailFragmModel. injectMembers reads
 * one value from each stored provider and passes it to the matching static setter. The model's
 * factory reuses those setters right after it constructs the model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragmModel_MembersInjector implements MembersInjector<VideoDetailFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailFragmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDetailFragmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application, in the same order the factory uses.
   */
  @Override
  public void injectMembers(VideoDetailFragmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, replacing any earlier value without checks.
   */
  public static void injectMGson(VideoDetailFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoDetailFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
