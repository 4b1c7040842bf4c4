/*
 * Sets the Gson and Application fields on an already constructed SelectCircleModel. injectMembers
 * takes one value from each provider. The static setters are also called directly by
 * SelectCircleModel_Factory after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCircleModel_MembersInjector implements MembersInjector<SelectCircleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCircleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectCircleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCircleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectCircleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter writes instance.mGson directly, so the model must keep that field non-private in
   * this package. injectMApplication below has the same requirement.
   */
  public static void injectMGson(SelectCircleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectCircleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
