/*
 * Sets the Gson and Application fields on a CommunityDetailModel. injectMembers draws from the two
 * providers held since construction. The static setters let the factory assign the same fields
 * without creating an injector.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityDetailModel_MembersInjector implements MembersInjector<CommunityDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommunityDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommunityDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommunityDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommunityDetailModel instance) {
    // Every call asks both providers again, so injecting twice overwrites the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommunityDetailModel instance, Gson mGson) {
    // Plain assignment into the package-private field: a null value is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommunityDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
