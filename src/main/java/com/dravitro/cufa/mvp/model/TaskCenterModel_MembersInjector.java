/*
 * Sets the Gson and Application fields of an existing TaskCenterModel. injectMembers takes a value
 * from each stored provider and passes it to the matching static method, which writes the
 * package-visible field directly. TaskCenterModel_Factory calls the same static methods right
 * after construction.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCenterModel_MembersInjector implements MembersInjector<TaskCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaskCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and every call fetches fresh values from both providers.
   */
  @Override
  public void injectMembers(TaskCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
