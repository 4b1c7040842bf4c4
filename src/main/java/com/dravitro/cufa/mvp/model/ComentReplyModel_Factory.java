/*
 * Builds a ComentReplyModel in two steps. It calls the constructor with a repository manager from
 * its provider, then assigns Gson and Application through ComentReplyModel_MembersInjector's
 * static setters. Every get() asks all three providers again, so this factory keeps no instance
 * between calls.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComentReplyModel_Factory implements Factory<ComentReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComentReplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComentReplyModel get() {
    // The object must exist before the setters run, which fixes the order of these lines.
    ComentReplyModel instance = new ComentReplyModel(repositoryManagerProvider.get());
    ComentReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComentReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComentReplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComentReplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an instance with null mGson and mApplication, because only the constructor is run
   * here.
   */
  public static ComentReplyModel newComentReplyModel(IRepositoryManager repositoryManager) {
    return new ComentReplyModel(repositoryManager);
  }
}
