/*
 * Assigns Gson and Application to an existing HomeFrgmModel, taking one value from each stored
 * provider per injectMembers call. The static setters write the package-private fields directly,
 * and HomeFrgmModel_Factory reuses them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFrgmModel_MembersInjector implements MembersInjector<HomeFrgmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeFrgmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeFrgmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeFrgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeFrgmModel instance) {
    // Gson is assigned first, then Application; a second call on the same model replaces both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so a null Gson is stored as given.
   */
  public static void injectMGson(HomeFrgmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeFrgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
