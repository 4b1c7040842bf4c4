/*
 * Writes the two injected fields of an existing PostModel. Each injectMembers call draws one value
 * per provider, Gson and then Application, and overwrites whatever the fields held.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostModel_MembersInjector implements MembersInjector<PostModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PostModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PostModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, relying on mGson being non-private and on this class living in
   * PostModel's package. A private field would stop this compiling.
   */
  public static void injectMGson(PostModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
