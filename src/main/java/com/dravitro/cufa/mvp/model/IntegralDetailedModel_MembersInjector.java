/*
 * Fills the injected fields of an existing IntegralDetailedModel. injectMembers pulls one value
 * from each provider and hands it to the static setters, the same ones the factory calls. Null
 * values are stored unchanged, and a null instance throws NullPointerException.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailedModel_MembersInjector
    implements MembersInjector<IntegralDetailedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntegralDetailedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IntegralDetailedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IntegralDetailedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IntegralDetailedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Can assign the field directly only because the model keeps it package-private in this package.
   */
  public static void injectMGson(IntegralDetailedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IntegralDetailedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
