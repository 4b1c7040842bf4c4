/*
 * Produces ScheduleCalendaModel instances: get builds one from the repository manager provider,
 * then injects mGson and mApplication through the static setters in
 * ScheduleCalendaModel_MembersInjector. The factory holds only providers, so every get call yields
 * a separate model with freshly requested dependencies. create is the static way to wrap the
 * providers, and newScheduleCalendaModel gives a model built by the constructor only.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleCalendaModel_Factory implements Factory<ScheduleCalendaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleCalendaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScheduleCalendaModel get() {
    ScheduleCalendaModel instance = new ScheduleCalendaModel(repositoryManagerProvider.get());
    ScheduleCalendaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScheduleCalendaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScheduleCalendaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleCalendaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScheduleCalendaModel newScheduleCalendaModel(
      IRepositoryManager repositoryManager) {
    // Field injection is skipped here, so mGson and mApplication stay null on the returned model
    // until they are set some other way.
    return new ScheduleCalendaModel(repositoryManager);
  }
}
