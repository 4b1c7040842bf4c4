/*
 * Sets the Gson and Application fields on a MallExchangeRecordModel that already exists.
 * injectMembers pulls one value from each provider and passes it to a static setter, and the
 * model's factory uses those same setters after it runs the constructor.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallExchangeRecordModel_MembersInjector
    implements MembersInjector<MallExchangeRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallExchangeRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallExchangeRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MallExchangeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MallExchangeRecordModel instance) {
    // A new value is requested from each provider on every call, in the order Gson then
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the package-private field directly, which only works while the injector stays in
   * the model's package.
   */
  public static void injectMGson(MallExchangeRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MallExchangeRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
