/*
 * Fills the mGson and mApplication fields of a RefereeCenterModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The factory calls those same setters directly with its own providers, so both routes
 * write the fields the same way.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefereeCenterModel_MembersInjector implements MembersInjector<RefereeCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefereeCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefereeCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefereeCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefereeCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RefereeCenterModel instance, Gson mGson) {
    // Plain assignment with no null check, so a null argument replaces any earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RefereeCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
