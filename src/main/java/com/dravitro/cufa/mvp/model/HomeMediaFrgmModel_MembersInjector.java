/*
 * Completes an existing HomeMediaFrgmModel by writing its Gson and Application fields from stored
 * providers. HomeMediaFrgmModel_Factory shares the static setters and calls them right after
 * construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMediaFrgmModel_MembersInjector implements MembersInjector<HomeMediaFrgmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeMediaFrgmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeMediaFrgmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeMediaFrgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeMediaFrgmModel instance) {
    // Each call reads both providers once and assigns in this order; repeating the call overwrites
    // the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeMediaFrgmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the value as given, null included.
   */
  public static void injectMApplication(HomeMediaFrgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
