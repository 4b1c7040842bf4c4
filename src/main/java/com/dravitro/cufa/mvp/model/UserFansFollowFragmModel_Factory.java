/*
 * Builds UserFansFollowFragmModel instances for Dagger. get takes an IRepositoryManager from its
 * provider and passes it to the constructor, then sets the Gson and Application fields through the
 * matching members injector. The three providers are fixed at construction and read again on every
 * get call, so each call returns a new, fully injected model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFansFollowFragmModel_Factory implements Factory<UserFansFollowFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserFansFollowFragmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserFansFollowFragmModel get() {
    // The constructor must run first, because the field setters below need an existing instance to
    // write into.
    UserFansFollowFragmModel instance =
        new UserFansFollowFragmModel(repositoryManagerProvider.get());
    UserFansFollowFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserFansFollowFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserFansFollowFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserFansFollowFragmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; its Gson and Application fields are left
   * unset.
   */
  public static UserFansFollowFragmModel newUserFansFollowFragmModel(IRepositoryManager repositoryManager) {
    return new UserFansFollowFragmModel(repositoryManager);
  }
}
