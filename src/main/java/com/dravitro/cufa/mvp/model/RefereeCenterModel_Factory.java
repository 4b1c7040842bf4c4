/*
 * Builds RefereeCenterModel objects on request: get pulls an IRepositoryManager for the
 * constructor, then fills the Gson and Application fields through the static setters of
 * RefereeCenterModel_MembersInjector. Every call to get queries all three providers again and
 * returns a new model, and the factory keeps no model itself. create only wraps the providers,
 * while newRefereeCenterModel runs the constructor alone.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefereeCenterModel_Factory implements Factory<RefereeCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefereeCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RefereeCenterModel get() {
    // The constructor must run before the two setters because they need a live instance. The
    // setters write separate fields, so their order relative to each other does not matter.
    RefereeCenterModel instance = new RefereeCenterModel(repositoryManagerProvider.get());
    RefereeCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefereeCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RefereeCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefereeCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RefereeCenterModel newRefereeCenterModel(
      IRepositoryManager repositoryManager) {
    return new RefereeCenterModel(repositoryManager);
  }
}
