/*
 * Sets the Gson and Application fields of an existing MatchVideoFrgmModel. injectMembers pulls
 * both values from its providers, while the static injectMGson and injectMApplication take a value
 * directly. MatchVideoFrgmModel_Factory calls that static pair right after it constructs the
 * model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchVideoFrgmModel_MembersInjector implements MembersInjector<MatchVideoFrgmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchVideoFrgmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MatchVideoFrgmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MatchVideoFrgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MatchVideoFrgmModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MatchVideoFrgmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MatchVideoFrgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
