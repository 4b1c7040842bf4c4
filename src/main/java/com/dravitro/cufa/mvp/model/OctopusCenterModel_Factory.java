/*
 * Builds OctopusCenterModel objects for Dagger. get() pulls a repository manager for the
 * constructor, then fills the Gson and Application fields through the static setters of
 * OctopusCenterModel_MembersInjector. The providers are fixed at construction, so each get() call
 * makes a new model and queries every provider again.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OctopusCenterModel_Factory implements Factory<OctopusCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OctopusCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OctopusCenterModel get() {
    // The model has to exist before its fields can be set, so constructor injection happens first.
    OctopusCenterModel instance = new OctopusCenterModel(repositoryManagerProvider.get());
    OctopusCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The field order matches injectMembers in the injector, with Gson first and Application
    // second.
    OctopusCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OctopusCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OctopusCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link OctopusCenterModel#OctopusCenterModel(IRepositoryManager)}. */
  public static OctopusCenterModel newOctopusCenterModel(IRepositoryManager repositoryManager) {
    // Unlike get(), this path leaves mGson and mApplication null until something injects them.
    return new OctopusCenterModel(repositoryManager);
  }
}
