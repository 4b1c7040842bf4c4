/*
 * Writes the Gson and Application fields of a CollectFragmModel. Values come from two providers
 * captured at construction, or from callers of the static setters directly. injectMembers queries
 * each provider on every call, setting Gson before Application.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectFragmModel_MembersInjector implements MembersInjector<CollectFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectFragmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectFragmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectFragmModel instance) {
    // A repeated call replaces both fields with new provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectFragmModel instance, Gson mGson) {
    // Direct field access works only because the model's field is package-private and in this same
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
