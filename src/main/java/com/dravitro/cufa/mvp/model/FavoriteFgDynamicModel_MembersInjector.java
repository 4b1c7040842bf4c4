/*
 * Performs field injection on an already-built FavoriteFgDynamicModel. injectMembers pulls Gson
 * and the Application from the stored providers, while the static setters let the factory pass
 * values it has already obtained.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFgDynamicModel_MembersInjector implements MembersInjector<FavoriteFgDynamicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgDynamicModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FavoriteFgDynamicModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FavoriteFgDynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FavoriteFgDynamicModel instance) {
    // Gson is injected before the Application. Each call obtains new provider values and replaces
    // the earlier references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the model's field, which therefore has to stay non-private.
   */
  public static void injectMGson(FavoriteFgDynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FavoriteFgDynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
