/*
 * A Dagger factory that produces DryingTagDetialModel objects. It constructs each one with the
 * repository manager and then injects Gson and the Application through the members injector's
 * static methods. Every get() call builds a new instance from fresh provider values. The static
 * create() wires the providers, and newDryingTagDetialModel() constructs without field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DryingTagDetialModel_Factory implements Factory<DryingTagDetialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DryingTagDetialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DryingTagDetialModel get() {
    // Construction precedes field injection because the setters need an existing object.
    DryingTagDetialModel instance = new DryingTagDetialModel(repositoryManagerProvider.get());
    DryingTagDetialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DryingTagDetialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DryingTagDetialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DryingTagDetialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DryingTagDetialModel newDryingTagDetialModel(IRepositoryManager repositoryManager) {
    // Returns a model whose Gson and Application fields remain null unless injectMembers or the
    // static injectors are applied afterwards.
    return new DryingTagDetialModel(repositoryManager);
  }
}
