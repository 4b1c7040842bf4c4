/*
 * Sets the two injected fields on a DryingTagDetialModel that has already been constructed.
 * injectMembers uses the held providers, and the static methods accept explicit values, which is
 * how the factory calls them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryingTagDetialModel_MembersInjector implements MembersInjector<DryingTagDetialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DryingTagDetialModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DryingTagDetialModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DryingTagDetialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DryingTagDetialModel instance) {
    // Gson is injected first and the Application second. Each call re-reads both providers and
    // overwrites whatever was set before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the model's field directly, so the field cannot be made private.
   */
  public static void injectMGson(DryingTagDetialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DryingTagDetialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
