/*
 * Supplies ReportActivityModel objects: get constructs one with the repository manager from its
 * provider, then assigns mGson and mApplication through ReportActivityModel_MembersInjector's
 * static setters. No model is cached here, so each get call performs all three provider lookups
 * and returns a new instance. create wraps the providers in a factory, and newReportActivityModel
 * calls only the constructor, skipping field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportActivityModel_Factory implements Factory<ReportActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportActivityModel get() {
    // Construction has to come before the setters because they write into this instance. The two
    // setters touch different fields and could swap order.
    ReportActivityModel instance = new ReportActivityModel(repositoryManagerProvider.get());
    ReportActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReportActivityModel newReportActivityModel(
      IRepositoryManager repositoryManager) {
    return new ReportActivityModel(repositoryManager);
  }
}
