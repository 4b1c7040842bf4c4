/*
 * Injects mGson and mApplication into a ReportActivityModel built elsewhere. injectMembers reads
 * one value per stored provider and delegates to the static setters. ReportActivityModel_Factory
 * calls those setters directly, so both paths share the same assignment steps.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivityModel_MembersInjector implements MembersInjector<ReportActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReportActivityModel instance, Gson mGson) {
    // Direct field write with no check; a null value is stored as is and overwrites any previous
    // one.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReportActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
