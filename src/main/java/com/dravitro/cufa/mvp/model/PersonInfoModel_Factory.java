/*
 * Creates PersonInfoModel objects for injection. get() calls the constructor with a repository
 * manager from its provider. It then sets Gson and Application with the static setters of
 * PersonInfoModel_MembersInjector. Every call gives a new instance and queries the providers
 * again.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInfoModel_Factory implements Factory<PersonInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonInfoModel get() {
    // The instance has to exist before the setters can write its fields, hence constructor first.
    PersonInfoModel instance = new PersonInfoModel(repositoryManagerProvider.get());
    PersonInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PersonInfoModel#PersonInfoModel(IRepositoryManager)}. */
  public static PersonInfoModel newPersonInfoModel(IRepositoryManager repositoryManager) {
    // Only the repository manager is passed; mGson and mApplication are left null here.
    return new PersonInfoModel(repositoryManager);
  }
}
