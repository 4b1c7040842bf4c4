/*
 * Fills the Gson and Application fields of an existing DryingCommentModel. injectMembers reads one
 * value from each stored provider and passes it to the static setters. The factory calls the same
 * setters directly right after construction, so both routes end with the same field state.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DryingCommentModel_MembersInjector implements MembersInjector<DryingCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DryingCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DryingCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DryingCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DryingCommentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly and overwrites any earlier value; null is stored
   * unchanged.
   */
  public static void injectMGson(DryingCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DryingCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
