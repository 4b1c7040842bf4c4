/*
 * Completes field injection for an existing DryingPublishModel. injectMembers pulls Gson and then
 * the Application from its providers, while the static setters write values given by the factory.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DryingPublishModel_MembersInjector implements MembersInjector<DryingPublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DryingPublishModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DryingPublishModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DryingPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DryingPublishModel instance) {
    // Every call gets fresh provider values, so a second injection replaces the first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's field, so that field must stay non-private for this to
   * compile.
   */
  public static void injectMGson(DryingPublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DryingPublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
