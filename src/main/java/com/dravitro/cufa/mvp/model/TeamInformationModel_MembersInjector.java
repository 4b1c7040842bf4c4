/*
 * Fills the mGson and mApplication fields of an existing TeamInformationModel from two providers.
 * injectMembers reads each provider once per call, Gson first, and passes the values to the static
 * setters. TeamInformationModel_Factory also calls those setters directly after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInformationModel_MembersInjector implements MembersInjector<TeamInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the package-visible field directly; making mGson private in the model would break
   * this line.
   */
  public static void injectMGson(TeamInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
