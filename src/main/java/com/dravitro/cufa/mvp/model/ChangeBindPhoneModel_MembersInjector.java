/*
 * Assigns the Gson and Application fields of a ChangeBindPhoneModel that has already been built.
 * injectMembers fetches one value from each provider and routes it through the matching static
 * setter. The factory calls those setters directly with values it has already fetched.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class injector for {@link ChangeBindPhoneModel}.
 */
public final class ChangeBindPhoneModel_MembersInjector implements MembersInjector<ChangeBindPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeBindPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeBindPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeBindPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeBindPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Reaches the field directly, relying on the field's package-private access within the shared
   * model package.
   */
  public static void injectMGson(ChangeBindPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeBindPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
