/*
 * Injects Gson and Application into an existing FavoriteFgPlayerModel. injectMembers draws one
 * value from each provider and forwards it to the static setters. FavoriteFgPlayerModel_Factory
 * reuses those setters right after construction. The setters assign package-private fields
 * directly, which ties this class to the model's package.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFgPlayerModel_MembersInjector
    implements MembersInjector<FavoriteFgPlayerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgPlayerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FavoriteFgPlayerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FavoriteFgPlayerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FavoriteFgPlayerModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order has
    // no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No check on the argument: a null Gson is stored as null.
   */
  public static void injectMGson(FavoriteFgPlayerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FavoriteFgPlayerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
