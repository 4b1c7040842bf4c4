/*
 * Creates UserProfileModel for Dagger by calling its constructor with the provided
 * IRepositoryManager, then filling the Gson and Application fields through
 * UserProfileModel_MembersInjector. The providers are stored once, by the constructor or by
 * create. They are consulted on every get, which always builds a new instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileModel_Factory implements Factory<UserProfileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserProfileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserProfileModel get() {
    // The instance must exist before its fields can be injected on the next two lines.
    UserProfileModel instance = new UserProfileModel(repositoryManagerProvider.get());
    UserProfileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserProfileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserProfileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserProfileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so mGson and mApplication remain null.
   */
  public static UserProfileModel newUserProfileModel(IRepositoryManager repositoryManager) {
    return new UserProfileModel(repositoryManager);
  }
}
