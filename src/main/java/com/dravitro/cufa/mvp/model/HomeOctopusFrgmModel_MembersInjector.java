/*
 * Fills the Gson and Application fields of an existing HomeOctopusFrgmModel from two stored
 * providers. The static setters write those package-private fields directly, and
 * HomeOctopusFrgmModel_Factory reuses them after it constructs a model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOctopusFrgmModel_MembersInjector implements MembersInjector<HomeOctopusFrgmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeOctopusFrgmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeOctopusFrgmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeOctopusFrgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeOctopusFrgmModel instance) {
    // Each call reads both providers once and assigns Gson before Application; a repeat call
    // overwrites both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeOctopusFrgmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the value as given, null included.
   */
  public static void injectMApplication(HomeOctopusFrgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
