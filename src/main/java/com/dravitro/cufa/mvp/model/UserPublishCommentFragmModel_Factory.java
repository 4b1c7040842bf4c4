/*
 * Produces UserPublishCommentFragmModel objects for Dagger. Each get call constructs a new model
 * with the IRepositoryManager from its provider. It then runs the two static setters of
 * UserPublishCommentFragmModel_MembersInjector to fill Gson and Application. create is a static
 * shortcut for the constructor and keeps the same three providers.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPublishCommentFragmModel_Factory implements Factory<UserPublishCommentFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserPublishCommentFragmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserPublishCommentFragmModel get() {
    // Construction comes before the field setters because they write into this instance.
    UserPublishCommentFragmModel instance =
        new UserPublishCommentFragmModel(repositoryManagerProvider.get());
    UserPublishCommentFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserPublishCommentFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserPublishCommentFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserPublishCommentFragmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely. The result holds the repository manager, but mGson and
   * mApplication stay null until a members injector runs.
   */
  public static UserPublishCommentFragmModel newUserPublishCommentFragmModel(
      IRepositoryManager repositoryManager) {
    return new UserPublishCommentFragmModel(repositoryManager);
  }
}
