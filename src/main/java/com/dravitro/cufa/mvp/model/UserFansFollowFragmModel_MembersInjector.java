/*
 * Sets the injectable Gson and Application fields of a UserFansFollowFragmModel that already
 * exists. injectMembers reads each provider once and passes the value to one of the two static
 * setters. The model's factory also calls those setters directly, so both paths assign the fields
 * the same way.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFansFollowFragmModel_MembersInjector implements MembersInjector<UserFansFollowFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserFansFollowFragmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserFansFollowFragmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserFansFollowFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserFansFollowFragmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the model declares it package-private in this
   * same package.
   */
  public static void injectMGson(UserFansFollowFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserFansFollowFragmModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
