/*
 * Injects Gson and Application into the fields of a MyProductionFragmModel that already exists.
 * injectMembers reads both providers on each call. The static setters let the factory inject
 * values without building an injector.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProductionFragmModel_MembersInjector implements MembersInjector<MyProductionFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProductionFragmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyProductionFragmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyProductionFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyProductionFragmModel instance) {
    // Gson is set first and Application second, and both fields are overwritten even if they are
    // already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyProductionFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the value as given, null included.
   */
  public static void injectMApplication(MyProductionFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
