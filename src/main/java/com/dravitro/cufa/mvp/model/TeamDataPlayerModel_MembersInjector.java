/*
 * Assigns Gson and Application to a TeamDataPlayerModel that already exists. injectMembers asks
 * each provider for one value per call and passes them to the static setters;
 * TeamDataPlayerModel_Factory calls the same setters, so the fields are set identically whichever
 * path builds the model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataPlayerModel_MembersInjector
    implements MembersInjector<TeamDataPlayerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataPlayerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamDataPlayerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamDataPlayerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Can be called on an instance whose fields are already set; the new provider values overwrite
   * them.
   */
  @Override
  public void injectMembers(TeamDataPlayerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TeamDataPlayerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamDataPlayerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
