/*
 * Fills the two injected fields of a VideoDynamicModel, its Gson and its Application, from
 * providers held since construction. injectMembers fetches one value from each provider per call
 * and hands it to the static setters. Other code can also call those setters directly on a model
 * it built itself.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDynamicModel_MembersInjector implements MembersInjector<VideoDynamicModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public VideoDynamicModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<VideoDynamicModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VideoDynamicModel_MembersInjector(gsonProvider, applicationProvider);
  }
  
  @Override
  public void injectMembers(VideoDynamicModel instance) {
    // Gson is set before Application. Each get() returns whatever the provider supplies, shared or
    // new.
    injectMGson(instance, this.mGsonProvider.get());
    injectMApplication(instance, this.mApplicationProvider.get());
  }
  
  /**
   * Writes the package-visible field directly, so this class has to live in the model's package.
   */
  public static void injectMGson(VideoDynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
  
  public static void injectMApplication(VideoDynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
