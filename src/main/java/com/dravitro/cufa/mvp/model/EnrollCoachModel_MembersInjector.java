/*
 * Writes Gson and the Application into an existing EnrollCoachModel. injectMembers gets the values
 * from the held providers, and the static setters take them directly from the caller, as the
 * factory does.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollCoachModel_MembersInjector implements MembersInjector<EnrollCoachModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnrollCoachModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnrollCoachModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnrollCoachModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnrollCoachModel instance) {
    // The order is Gson, then Application. Repeating the call fetches new values and overwrites
    // the previous references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field assignment, which works only because the model's field is not private.
   */
  public static void injectMGson(EnrollCoachModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnrollCoachModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
