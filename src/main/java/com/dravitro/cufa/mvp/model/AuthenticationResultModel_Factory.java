/*
 * Creates AuthenticationResultModel objects by calling the constructor with the repository manager
 * from one provider, then setting the Gson and Application fields through
 * AuthenticationResultModel_MembersInjector. A new model is built on every get call, and each of
 * the three providers is queried once per call.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link AuthenticationResultModel}.
 */
public final class AuthenticationResultModel_Factory implements Factory<AuthenticationResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthenticationResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthenticationResultModel get() {
    // Field setters need a live instance, so construction comes first and the two injections
    // follow.
    AuthenticationResultModel instance = new AuthenticationResultModel(repositoryManagerProvider.get());
    AuthenticationResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthenticationResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthenticationResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthenticationResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, so the returned model has null mGson and mApplication until
   * they are set separately.
   */
  public static AuthenticationResultModel newAuthenticationResultModel(
      IRepositoryManager repositoryManager) {
    return new AuthenticationResultModel(repositoryManager);
  }
}
