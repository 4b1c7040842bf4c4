/*
 * Assigns mGson and mApplication on an existing ScheduleCalendaModel. injectMembers fetches one
 * value from each provider and passes it to the static setters. The factory in the same package
 * also calls those setters directly after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleCalendaModel_MembersInjector implements MembersInjector<ScheduleCalendaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleCalendaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScheduleCalendaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScheduleCalendaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScheduleCalendaModel instance) {
    // Gson is set first, then Application. The setters are independent, and calling injectMembers
    // again replaces both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScheduleCalendaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScheduleCalendaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
