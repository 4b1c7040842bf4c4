/*
 * Fills the Gson and Application fields of an existing UserPublishCommentFragmModel. The injector
 * keeps its two providers, and injectMembers reads each one once per call. Each value goes to a
 * static setter, which the matching factory also uses.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPublishCommentFragmModel_MembersInjector implements MembersInjector<UserPublishCommentFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserPublishCommentFragmModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserPublishCommentFragmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserPublishCommentFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new values from the providers, so injecting twice overwrites both fields.
   */
  @Override
  public void injectMembers(UserPublishCommentFragmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, allowed because the field is package-private in this package.
   */
  public static void injectMGson(UserPublishCommentFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserPublishCommentFragmModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
