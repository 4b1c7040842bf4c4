/*
 * Fills mGson and mApplication on an existing CircleLatestReleaseListModel from two providers held
 * since construction. injectMembers pulls a fresh value from each provider on every call and hands
 * it to the matching static setter. The factory calls those setters directly, so both creation
 * paths set the fields the same way.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleLatestReleaseListModel_MembersInjector implements MembersInjector<CircleLatestReleaseListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleLatestReleaseListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleLatestReleaseListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleLatestReleaseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleLatestReleaseListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CircleLatestReleaseListModel instance, Gson mGson) {
    // A plain field write: a null Gson is stored as given and is only noticed when the model reads
    // the field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CircleLatestReleaseListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
