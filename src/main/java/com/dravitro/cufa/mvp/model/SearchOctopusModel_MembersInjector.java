/*
 * Sets the injected Gson and Application fields on an existing SearchOctopusModel. injectMembers
 * takes one value from each stored provider. The static setters are the same ones
 * SearchOctopusModel_Factory calls after it has constructed the model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOctopusModel_MembersInjector implements MembersInjector<SearchOctopusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOctopusModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchOctopusModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchOctopusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchOctopusModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These setters are static so the factory can use them without creating an injector. They write
   * package-visible fields directly, so the model class must stay in this package with those
   * fields non-private.
   */
  public static void injectMGson(SearchOctopusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchOctopusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
