/*
 * Sets the injected fields on a HomeRankingModel that already exists. injectMembers reads one
 * value from each provider and hands it to the static setters, which the factory also calls
 * directly, so both paths fill the fields the same way. The setters store whatever they are given:
 * a null value is kept as null, and a null instance throws NullPointerException.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRankingModel_MembersInjector implements MembersInjector<HomeRankingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeRankingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeRankingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeRankingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeRankingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because the model's fields are package-private and this class sits in the same
   * package.
   */
  public static void injectMGson(HomeRankingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeRankingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
