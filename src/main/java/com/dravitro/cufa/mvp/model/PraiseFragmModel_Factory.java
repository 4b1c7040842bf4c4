/*
 * Supplies PraiseFragmModel instances. get builds one with the repository manager, then writes
 * Gson and Application through PraiseFragmModel_MembersInjector's static setters. Every get call
 * draws new values from the three providers and returns a separate model, and no instance is held
 * here.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraiseFragmModel_Factory implements Factory<PraiseFragmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PraiseFragmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PraiseFragmModel get() {
    // The setters can only act on a built instance, so inside the constructor both injected fields
    // are still null.
    PraiseFragmModel instance = newPraiseFragmModel(repositoryManagerProvider.get());
    PraiseFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PraiseFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PraiseFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PraiseFragmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so the result keeps null Gson and Application unless the
   * setters are called afterwards.
   */
  public static PraiseFragmModel newPraiseFragmModel(IRepositoryManager repositoryManager) {
    return new PraiseFragmModel(repositoryManager);
  }
}
