/*
 * Injects Gson and Application into an already constructed NameAuthenticationModel in one of two
 * ways. injectMembers queries both providers on each call. The static setters take ready values,
 * and the factory uses them too.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthenticationModel_MembersInjector implements MembersInjector<NameAuthenticationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameAuthenticationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NameAuthenticationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameAuthenticationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NameAuthenticationModel instance) {
    // Gson goes in before Application, and each call overwrites the previous field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NameAuthenticationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct field write that accepts and stores null.
   */
  public static void injectMApplication(NameAuthenticationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
