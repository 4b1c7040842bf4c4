/*
 * Writes Gson and Application into the fields of an existing NameRegisterModel. injectMembers
 * reads both providers each time it runs. The static setters, which NameRegisterModel_Factory also
 * uses, take the values directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameRegisterModel_MembersInjector implements MembersInjector<NameRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameRegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NameRegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NameRegisterModel instance) {
    // Gson is set first, then Application, and prior values are overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NameRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument without checking it, so passing null clears the field.
   */
  public static void injectMApplication(NameRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
