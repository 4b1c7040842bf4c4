/*
 * Sets the injected Gson and Application fields on an existing SearchvideoListModel. injectMembers
 * reads one value from each provider and passes it to the static setters.
 * SearchvideoListModel_Factory uses those same setters right after it constructs the model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchvideoListModel_MembersInjector implements MembersInjector<SearchvideoListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchvideoListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchvideoListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchvideoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchvideoListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is static so it can be called without creating an injector. It assigns the field
   * directly, which requires this class to share the model's package and the field to stay
   * non-private.
   */
  public static void injectMGson(SearchvideoListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchvideoListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
