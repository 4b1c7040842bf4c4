/*
 * Fills the two injected fields of a DryingListModel that already exists. injectMembers takes the
 * values from the held providers, and the static helpers take values the factory supplies.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryingListModel_MembersInjector implements MembersInjector<DryingListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DryingListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DryingListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DryingListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DryingListModel instance) {
    // Gson is set before the Application. Each call pulls new values from the providers, so
    // injecting the same object again overwrites the earlier references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be non-private.
   */
  public static void injectMGson(DryingListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DryingListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
