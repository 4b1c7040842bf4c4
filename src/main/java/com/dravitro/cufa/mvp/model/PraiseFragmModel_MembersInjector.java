/*
 * Sets Gson and Application on a PraiseFragmModel that already exists. injectMembers pulls one
 * value from each provider, in that order, and passes it to a static setter. Repeated calls
 * overwrite the earlier values.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseFragmModel_MembersInjector
    implements MembersInjector<PraiseFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PraiseFragmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PraiseFragmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PraiseFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PraiseFragmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write that compiles only because mGson is not private and this class shares
   * PraiseFragmModel's package.
   */
  public static void injectMGson(PraiseFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PraiseFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
