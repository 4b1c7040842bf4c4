/*
 * Sets the two injected fields of a CircleDetailModel, its Gson and its Application, from
 * providers supplied at construction. injectMembers draws one value from each provider per call
 * and passes it to the static setters. Those setters can also be called on their own with values
 * already in hand.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailModel_MembersInjector implements MembersInjector<CircleDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleDetailModel instance) {
    // Both providers are asked again on every call, so injecting the same instance twice
    // overwrites both fields with whatever the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CircleDetailModel instance, Gson mGson) {
    // Assigns the package-private field directly, which only compiles because this class shares
    // the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CircleDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
