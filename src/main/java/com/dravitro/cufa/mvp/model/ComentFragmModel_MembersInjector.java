/*
 * Assigns Gson and Application to a ComentFragmModel. injectMembers reads both providers stored at
 * construction. The static setters let the factory or other callers assign values directly without
 * going through providers.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComentFragmModel_MembersInjector implements MembersInjector<ComentFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComentFragmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComentFragmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComentFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComentFragmModel instance) {
    // Each call draws new values, so calling it twice on one instance overwrites the first
    // injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComentFragmModel instance, Gson mGson) {
    // Package-private access is what lets this setter reach the model's field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComentFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
