/*
 * Assigns a Gson and an Application to the mGson and mApplication fields of a
 * TeamInformationCUFAModel that has already been built. injectMembers takes one value from each
 * provider per call and assigns Gson first, then Application. TeamInformationCUFAModel_Factory
 * calls the same static inject methods directly and does not go through this object.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInformationCUFAModel_MembersInjector implements MembersInjector<TeamInformationCUFAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamInformationCUFAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamInformationCUFAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamInformationCUFAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamInformationCUFAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, so mGson must stay visible within this package.
   */
  public static void injectMGson(TeamInformationCUFAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamInformationCUFAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
