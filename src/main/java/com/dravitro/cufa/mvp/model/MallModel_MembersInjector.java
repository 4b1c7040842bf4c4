/*
 * Supplies the Gson and Application fields of a MallModel once it has been constructed.
 * injectMembers obtains one value per provider and hands it to a static setter, and
 * MallModel_Factory calls those setters directly.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallModel_MembersInjector implements MembersInjector<MallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MallModel instance) {
    // Values are requested on every call, Gson first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes to a package-private field, so the injector has to stay in the same package as
   * MallModel.
   */
  public static void injectMGson(MallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
