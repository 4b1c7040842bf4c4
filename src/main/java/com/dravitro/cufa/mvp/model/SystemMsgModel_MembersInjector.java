/*
 * Sets the Gson and Application fields of an existing SystemMsgModel. injectMembers pulls a value
 * from each stored provider and hands it to the matching static method, which assigns the
 * package-visible field directly. SystemMsgModel_Factory also uses these static methods after
 * calling the constructor.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgModel_MembersInjector implements MembersInjector<SystemMsgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMsgModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemMsgModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemMsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application, and every call asks both providers again for values.
   */
  @Override
  public void injectMembers(SystemMsgModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SystemMsgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemMsgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
