/*
 * Sets the Gson and Application fields on an already constructed SearchVideoMoreModel.
 * injectMembers gets one value from each provider and hands it to the static setters.
 * SearchVideoMoreModel_Factory calls those setters directly after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoMoreModel_MembersInjector implements MembersInjector<SearchVideoMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchVideoMoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchVideoMoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchVideoMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchVideoMoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter writes instance.mGson directly, so this class must share the model's package and
   * the field must not become private. The same holds for mApplication below.
   */
  public static void injectMGson(SearchVideoMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchVideoMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
