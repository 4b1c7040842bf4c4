/*
 * Produces ChangeBindPhoneModel instances for injection. get builds the model with the repository
 * manager from its provider, then fills Gson and Application through the static setters of
 * ChangeBindPhoneModel_MembersInjector. No instance is kept, so each get call yields a separate
 * model and queries every provider once.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link ChangeBindPhoneModel}.
 */
public final class ChangeBindPhoneModel_Factory implements Factory<ChangeBindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeBindPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeBindPhoneModel get() {
    // Construction comes before the setters, since they assign fields on the object created here.
    ChangeBindPhoneModel instance = new ChangeBindPhoneModel(repositoryManagerProvider.get());
    ChangeBindPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeBindPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeBindPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeBindPhoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the returned model's Gson and Application fields are null until
   * they are injected separately.
   */
  public static ChangeBindPhoneModel newChangeBindPhoneModel(IRepositoryManager repositoryManager) {
    return new ChangeBindPhoneModel(repositoryManager);
  }
}
