/*
 * Injects Gson and Application into a MergeAccountModel that already exists. The instance method
 * reads one value from each provider per call. The two static setters each assign a
 * caller-supplied value to one field, and MergeAccountModel_Factory calls them after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeAccountModel_MembersInjector implements MembersInjector<MergeAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MergeAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MergeAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MergeAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MergeAccountModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MergeAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MergeAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
