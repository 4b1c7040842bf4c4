/*
 * Injects the Gson and Application fields into a UserProfileModel that already exists.
 * injectMembers fetches one value from each provider and hands it to a static setter.
 * UserProfileModel_Factory calls those same setters after it constructs the model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileModel_MembersInjector implements MembersInjector<UserProfileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserProfileModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserProfileModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserProfileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserProfileModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the package-private field with no null check, so a null Gson is stored as
   * is.
   */
  public static void injectMGson(UserProfileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserProfileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
