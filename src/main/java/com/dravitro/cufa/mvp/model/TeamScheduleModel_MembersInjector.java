/*
 * Sets the mGson and mApplication fields of a built TeamScheduleModel from two providers.
 * injectMembers takes one value from each provider per call, Gson before Application.
 * TeamScheduleModel_Factory also calls the static setters directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamScheduleModel_MembersInjector implements MembersInjector<TeamScheduleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamScheduleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamScheduleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamScheduleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamScheduleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the package-visible field directly, so the model must keep mGson non-private for
   * this to compile.
   */
  public static void injectMGson(TeamScheduleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The same direct write for mApplication; calling it again overwrites the earlier value.
   */
  public static void injectMApplication(TeamScheduleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
