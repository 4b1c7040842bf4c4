/*
 * Supplies UserCenterCollectionFragmModel objects to Dagger. get() constructs the model with the
 * repository manager, then assigns Gson and Application, in that order, using the static methods
 * of UserCenterCollectionFragmModel_MembersInjector. create() just stores the three providers, and
 * newUserCenterCollectionFragmModel() builds without field injection.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterCollectionFragmModel_Factory
    implements Factory<UserCenterCollectionFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCenterCollectionFragmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserCenterCollectionFragmModel get() {
    // A new model is constructed on each call and the factory holds only providers, so any
    // single-instance behaviour comes from whatever wraps this factory.
    UserCenterCollectionFragmModel instance =
        new UserCenterCollectionFragmModel(repositoryManagerProvider.get());
    UserCenterCollectionFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserCenterCollectionFragmModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static UserCenterCollectionFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserCenterCollectionFragmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserCenterCollectionFragmModel newUserCenterCollectionFragmModel(
      IRepositoryManager repositoryManager) {
    // On this path mGson and mApplication remain null until they are injected separately.
    return new UserCenterCollectionFragmModel(repositoryManager);
  }
}
