/*
 * Fills the Gson and Application fields of an existing OctopusCenterModel from two providers kept
 * since the injector was created. injectMembers reads each provider once per call and assigns the
 * result. OctopusCenterModel_Factory calls the static setters directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OctopusCenterModel_MembersInjector
    implements MembersInjector<OctopusCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OctopusCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OctopusCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OctopusCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OctopusCenterModel instance) {
    // The providers are asked again on each call, so injecting the same model twice can swap in
    // different objects unless the providers share one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OctopusCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OctopusCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
