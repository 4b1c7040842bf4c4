/*
 * Injects Gson and Application into a FeedbackHistoryModel that already exists. injectMembers
 * pulls one value from each provider and hands it to the static setters, which
 * FeedbackHistoryModel_Factory also calls after construction. Because the setters write
 * package-private fields, this class must share the model's package.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackHistoryModel_MembersInjector
    implements MembersInjector<FeedbackHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedbackHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FeedbackHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedbackHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored unchanged, null included, replacing any earlier value.
   */
  public static void injectMGson(FeedbackHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FeedbackHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
