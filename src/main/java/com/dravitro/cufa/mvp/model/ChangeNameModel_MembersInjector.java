/*
 * Fills the Gson and Application fields of an existing ChangeNameModel. injectMembers takes one
 * value from each provider and hands it to the matching static setter, which the factory also uses
 * directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class injector for {@link ChangeNameModel}.
 */
public final class ChangeNameModel_MembersInjector implements MembersInjector<ChangeNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeNameModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeNameModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeNameModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment depends on the field being package-private and on both classes sharing
   * this package.
   */
  public static void injectMGson(ChangeNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
