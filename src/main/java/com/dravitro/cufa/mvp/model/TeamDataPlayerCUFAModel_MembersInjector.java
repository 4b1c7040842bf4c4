/*
 * Fills the Gson and Application fields of a TeamDataPlayerCUFAModel after it has been
 * constructed. injectMembers pulls one value from each stored provider and calls the two static
 * setters, which the factory also calls directly, so both routes leave the model in the same
 * state.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDataPlayerCUFAModel_MembersInjector
    implements MembersInjector<TeamDataPlayerCUFAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamDataPlayerCUFAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamDataPlayerCUFAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamDataPlayerCUFAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamDataPlayerCUFAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly without checks; a null Gson is stored as given.
   */
  public static void injectMGson(TeamDataPlayerCUFAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamDataPlayerCUFAModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
