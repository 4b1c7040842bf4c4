/*
 * Assigns the Gson and Application fields of a TeamDataCUFAModel that already exists.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * and TeamDataCUFAModel_Factory calls those same setters after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataCUFAModel_MembersInjector implements MembersInjector<TeamDataCUFAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataCUFAModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamDataCUFAModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamDataCUFAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; neither setter reads the other field, so the order has no
   * effect on the result.
   */
  @Override
  public void injectMembers(TeamDataCUFAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TeamDataCUFAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamDataCUFAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
