/*
 * Injects Gson and Application into a MallExchangeSuccessModel after it has been built.
 * injectMembers requests both values from its providers and applies them through the static
 * setters, which let the factory set the same fields without creating an injector.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallExchangeSuccessModel_MembersInjector
    implements MembersInjector<MallExchangeSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallExchangeSuccessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallExchangeSuccessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MallExchangeSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MallExchangeSuccessModel instance) {
    // Application is assigned after Gson, and no null check is made on either value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct assignment to a package-private field needs this class to share the model's
   * package.
   */
  public static void injectMGson(MallExchangeSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MallExchangeSuccessModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
