/*
 * Sets the Gson and Application fields on an existing MyTopicModel. injectMembers pulls values
 * from both providers on each call, and MyTopicModel_Factory reuses the static setters.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTopicModel_MembersInjector implements MembersInjector<MyTopicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTopicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTopicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTopicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTopicModel instance) {
    // Gson is written first and Application second, and any earlier values are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so whatever is passed, null included, ends up in the field.
   */
  public static void injectMGson(MyTopicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTopicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
