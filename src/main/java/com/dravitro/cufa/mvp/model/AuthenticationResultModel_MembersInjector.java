/*
 * Sets the two injected fields of an existing AuthenticationResultModel. injectMembers pulls one
 * Gson and one Application from its providers and hands them to the static setters. Code that
 * already has the values, such as the factory, can call those setters directly without any
 * providers.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class injector for {@link AuthenticationResultModel}.
 */
public final class AuthenticationResultModel_MembersInjector implements MembersInjector<AuthenticationResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthenticationResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthenticationResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthenticationResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthenticationResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works because the field has default access and this class is in the
   * same package; making the field private would break it.
   */
  public static void injectMGson(AuthenticationResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthenticationResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
