/*
 * Creates OctopusNewsDetailModel objects for injection. get() builds the model with a repository
 * manager from its provider. It then sets the Gson and Application fields with the static methods
 * of OctopusNewsDetailModel_MembersInjector, so every call returns a new, fully filled instance.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OctopusNewsDetailModel_Factory implements Factory<OctopusNewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OctopusNewsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OctopusNewsDetailModel get() {
    // Constructor injection must come first because the two field writes that follow need an
    // existing instance.
    OctopusNewsDetailModel instance = new OctopusNewsDetailModel(repositoryManagerProvider.get());
    OctopusNewsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OctopusNewsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OctopusNewsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the providers; none of them is queried until get() runs.
    return new OctopusNewsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link OctopusNewsDetailModel#OctopusNewsDetailModel(IRepositoryManager)}.
   */
  public static OctopusNewsDetailModel newOctopusNewsDetailModel(
      IRepositoryManager repositoryManager) {
    // Only the constructor argument is supplied here, so mGson and mApplication stay null unless
    // the caller sets them.
    return new OctopusNewsDetailModel(repositoryManager);
  }
}
