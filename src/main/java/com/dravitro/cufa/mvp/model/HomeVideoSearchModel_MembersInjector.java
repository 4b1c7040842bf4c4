/*
 * Injects the Gson and Application fields into an existing HomeVideoSearchModel. injectMembers
 * takes one value from each provider and passes it to the static setters, the same setters the
 * factory uses. A null value is stored as is, and a null instance causes NullPointerException.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeVideoSearchModel_MembersInjector
    implements MembersInjector<HomeVideoSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeVideoSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeVideoSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeVideoSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeVideoSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs the model's package-private access from this package.
   */
  public static void injectMGson(HomeVideoSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeVideoSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
