/*
 * Completes an existing UserCenterCollectionFragmModel by setting its mGson and mApplication
 * fields. injectMembers reads each of its two providers once per call and applies Gson, then
 * Application. UserCenterCollectionFragmModel_Factory uses the same static setters right after
 * construction instead of going through this object.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterCollectionFragmModel_MembersInjector implements MembersInjector<UserCenterCollectionFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCenterCollectionFragmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserCenterCollectionFragmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserCenterCollectionFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this twice takes new provider values and replaces both fields.
   */
  @Override
  public void injectMembers(UserCenterCollectionFragmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment to a package-visible field, and any earlier value is simply
   * overwritten.
   */
  public static void injectMGson(UserCenterCollectionFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserCenterCollectionFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
