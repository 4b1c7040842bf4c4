/*
 * Injects the Gson and Application fields into a TeamScheduleCUFAModel that already exists.
 * injectMembers asks each provider for one value per call and applies Gson first.
 * TeamScheduleCUFAModel_Factory also uses the two static setters right after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamScheduleCUFAModel_MembersInjector implements MembersInjector<TeamScheduleCUFAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamScheduleCUFAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamScheduleCUFAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamScheduleCUFAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamScheduleCUFAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null Gson from the provider is stored as
   * it is.
   */
  public static void injectMGson(TeamScheduleCUFAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamScheduleCUFAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
