/*
 * Injects Gson and Application into a WebDanmuModel that already exists. injectMembers reads each
 * stored provider once and hands the values to the static setters, which the factory also calls
 * directly on models it builds.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDanmuModel_MembersInjector implements MembersInjector<WebDanmuModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public WebDanmuModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<WebDanmuModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WebDanmuModel_MembersInjector(gsonProvider, applicationProvider);
  }
  
  @Override
  public void injectMembers(WebDanmuModel instance) {
    // Order is Gson, then Application.
    injectMGson(instance, this.mGsonProvider.get());
    injectMApplication(instance, this.mApplicationProvider.get());
  }
  
  /**
   * Assigns the package-visible field directly.
   */
  public static void injectMGson(WebDanmuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
  
  public static void injectMApplication(WebDanmuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
