/*
 * Writes Gson and Application into an existing PushFragmModel. injectMembers takes one value from
 * each provider per call and hands it to the matching static setter, replacing any value already
 * in the field.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushFragmModel_MembersInjector
    implements MembersInjector<PushFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushFragmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushFragmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PushFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushFragmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on mGson being non-private and on this class being in PushFragmModel's package. A
   * private field would make this assignment fail to compile.
   */
  public static void injectMGson(PushFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PushFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
