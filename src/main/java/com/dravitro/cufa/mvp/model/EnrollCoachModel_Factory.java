/*
 * A Dagger factory for EnrollCoachModel. get() runs the constructor with the repository manager,
 * then writes Gson and the Application into the new model through the members injector's static
 * setters. Each call returns a new object built from freshly requested provider values. create()
 * and newEnrollCoachModel() are the static ways to wire providers or to construct without field
 * injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollCoachModel_Factory implements Factory<EnrollCoachModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnrollCoachModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnrollCoachModel get() {
    // The model must exist before its fields can be written, so construction comes first.
    EnrollCoachModel instance = new EnrollCoachModel(repositoryManagerProvider.get());
    EnrollCoachModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnrollCoachModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnrollCoachModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnrollCoachModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EnrollCoachModel newEnrollCoachModel(IRepositoryManager repositoryManager) {
    // Constructs only, which leaves mGson and mApplication null until field injection is done
    // separately.
    return new EnrollCoachModel(repositoryManager);
  }
}
