/*
 * Creates ChangeNameModel objects by passing the repository manager from its provider to the
 * constructor, then setting the Gson and Application fields with ChangeNameModel_MembersInjector's
 * static setters. Each get call makes a new model and draws one value from each provider.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link ChangeNameModel}.
 */
public final class ChangeNameModel_Factory implements Factory<ChangeNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeNameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeNameModel get() {
    // The instance must exist before its fields can be assigned, so this step comes first.
    ChangeNameModel instance = new ChangeNameModel(repositoryManagerProvider.get());
    ChangeNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeNameModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here, so mGson and mApplication remain null unless injected
   * afterwards.
   */
  public static ChangeNameModel newChangeNameModel(IRepositoryManager repositoryManager) {
    return new ChangeNameModel(repositoryManager);
  }
}
