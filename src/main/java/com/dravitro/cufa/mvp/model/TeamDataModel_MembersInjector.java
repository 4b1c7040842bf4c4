/*
 * Sets mGson and mApplication on an existing TeamDataModel. injectMembers reads each provider once
 * per call and hands the values to two static setters, which TeamDataModel_Factory also uses right
 * after constructing the model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataModel_MembersInjector implements MembersInjector<TeamDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamDataModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null Gson is stored as given and a second call
   * replaces the earlier value.
   */
  public static void injectMGson(TeamDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
