/*
 * Sets the Gson and Application fields on an existing PushReplyMeModel. injectMembers draws one
 * value from each provider per call, Gson before Application, and any earlier values are
 * overwritten.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushReplyMeModel_MembersInjector
    implements MembersInjector<PushReplyMeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushReplyMeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushReplyMeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PushReplyMeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushReplyMeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight into the field, which depends on mGson being non-private and on this class
   * sharing PushReplyMeModel's package. A private field would not compile here.
   */
  public static void injectMGson(PushReplyMeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PushReplyMeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
