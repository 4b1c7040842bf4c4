/*
 * Writes Gson and Application into an existing TeamDetailNewActivityModel. injectMembers takes a
 * value from each provider and passes it to the matching static setter; the factory reuses those
 * setters right after construction, so both routes assign the same two fields.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDetailNewActivityModel_MembersInjector
    implements MembersInjector<TeamDetailNewActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDetailNewActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamDetailNewActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamDetailNewActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamDetailNewActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check; a later call overwrites the earlier value.
   */
  public static void injectMGson(TeamDetailNewActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same pattern as injectMGson, applied to the Application field.
   */
  public static void injectMApplication(TeamDetailNewActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
