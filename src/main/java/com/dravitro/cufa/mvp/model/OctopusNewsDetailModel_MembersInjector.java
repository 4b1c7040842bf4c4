/*
 * Writes Gson and Application into the fields of an OctopusNewsDetailModel that is already built,
 * taking each value from a provider stored at construction. injectMembers calls both static
 * setters in turn. OctopusNewsDetailModel_Factory also uses these setters after it runs the
 * constructor.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OctopusNewsDetailModel_MembersInjector
    implements MembersInjector<OctopusNewsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OctopusNewsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OctopusNewsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OctopusNewsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OctopusNewsDetailModel instance) {
    // Both providers are queried on every call, so repeated injection may replace the fields with
    // different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      OctopusNewsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OctopusNewsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
