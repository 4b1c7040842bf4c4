/*
 * Sets the Gson and Application fields on a FavoriteFgRecordModel that has already been built.
 * injectMembers asks each stored provider for one value and passes it to the matching static
 * setter. FavoriteFgRecordModel_Factory calls the same setters directly, and both setters write
 * package-private fields, so the class must remain in the model's package.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFgRecordModel_MembersInjector
    implements MembersInjector<FavoriteFgRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteFgRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FavoriteFgRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FavoriteFgRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FavoriteFgRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Whatever is passed is stored as is, including null, and overwrites any previous value.
   */
  public static void injectMGson(FavoriteFgRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FavoriteFgRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
