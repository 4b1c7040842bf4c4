/*
 * Fills the Gson and Application fields of an AllComentModel that already exists, using two
 * providers. injectMembers asks each provider for one value and passes it to the matching static
 * setter. The factory also calls those setters directly when it already holds a value.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class injector for {@link AllComentModel}.
 */
public final class AllComentModel_MembersInjector implements MembersInjector<AllComentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllComentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllComentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllComentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllComentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is package-private and both
   * classes share the model package.
   */
  public static void injectMGson(AllComentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllComentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
