/*
 * Populates the Gson and Application fields of a ComentReplyModel. Values come either from two
 * stored providers via injectMembers or through the static setters. Gson is always set before
 * Application, though neither setter reads the other field.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComentReplyModel_MembersInjector implements MembersInjector<ComentReplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComentReplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComentReplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComentReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComentReplyModel instance) {
    // Providers are queried on each call, so a second injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComentReplyModel instance, Gson mGson) {
    // Writes straight to the package-private field that this shared package makes visible.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComentReplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
