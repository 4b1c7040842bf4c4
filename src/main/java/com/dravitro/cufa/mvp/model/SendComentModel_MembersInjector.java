/*
 * Sets the injected Gson and Application fields on an already constructed SendComentModel.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * SendComentModel_Factory calls those setters directly after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendComentModel_MembersInjector implements MembersInjector<SendComentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendComentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendComentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendComentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SendComentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is static so it can be used without creating an injector. It writes the field directly,
   * which requires this class to share the model's package and the field to stay non-private.
   */
  public static void injectMGson(SendComentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SendComentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
