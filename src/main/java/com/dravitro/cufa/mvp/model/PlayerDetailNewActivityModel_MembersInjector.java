/*
 * Fills the Gson and Application fields of a PlayerDetailNewActivityModel after construction.
 * injectMembers draws one value from each provider and hands it to a static setter. The factory
 * skips injectMembers and calls those setters itself, with values from its own providers.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDetailNewActivityModel_MembersInjector
    implements MembersInjector<PlayerDetailNewActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerDetailNewActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayerDetailNewActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlayerDetailNewActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlayerDetailNewActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment that depends on mGson being non-private and on this class sharing the
   * model's package. Making the field private would stop this line compiling.
   */
  public static void injectMGson(PlayerDetailNewActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PlayerDetailNewActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
