/*
 * A Dagger factory for DryingPublishModel. get() calls the constructor with the repository manager
 * and then sets Gson and the Application through the members injector's static setters. Each get()
 * call returns a new model. create() wires up the providers, and newDryingPublishModel() performs
 * only the constructor step.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DryingPublishModel_Factory implements Factory<DryingPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DryingPublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DryingPublishModel get() {
    // The instance must exist before either field can be injected. That is why construction comes
    // before the two setter calls.
    DryingPublishModel instance = new DryingPublishModel(repositoryManagerProvider.get());
    DryingPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DryingPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DryingPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DryingPublishModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DryingPublishModel newDryingPublishModel(IRepositoryManager repositoryManager) {
    // Skips field injection entirely, so the returned model's Gson and Application fields are null
    // until they are injected.
    return new DryingPublishModel(repositoryManager);
  }
}
