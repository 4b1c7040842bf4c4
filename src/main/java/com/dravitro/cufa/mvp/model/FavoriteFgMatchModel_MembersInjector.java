/*
 * Fills the Gson and Application fields of a FavoriteFgMatchModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which FavoriteFgMatchModel_Factory also calls directly. Both setters write package-private
 * fields, so this class has to stay in the model's package.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFgMatchModel_MembersInjector
    implements MembersInjector<FavoriteFgMatchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgMatchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FavoriteFgMatchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FavoriteFgMatchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FavoriteFgMatchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value as given, null included, and replaces any earlier one.
   */
  public static void injectMGson(FavoriteFgMatchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FavoriteFgMatchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
