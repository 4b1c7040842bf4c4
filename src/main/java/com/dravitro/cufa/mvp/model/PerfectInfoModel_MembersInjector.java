/*
 * Assigns the Gson and Application fields of an existing PerfectInfoModel, using providers held
 * since the injector was made. injectMembers fetches one value from each provider per call and
 * writes it in. The static setters can also be called on their own, as PerfectInfoModel_Factory
 * does.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoModel_MembersInjector
    implements MembersInjector<PerfectInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerfectInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerfectInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerfectInfoModel instance) {
    // A repeated call fetches new values, and those may differ from the first ones unless the
    // provider returns a shared object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PerfectInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PerfectInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
