/*
 * Creates SendComentModel instances. get() constructs the model with a repository manager and then
 * sets mGson and mApplication through SendComentModel_MembersInjector. The static create and
 * newSendComentModel methods build a factory from three providers or construct an uninjected
 * model.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendComentModel_Factory implements Factory<SendComentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendComentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before the setters because they need an existing object. Each call
   * returns a new model and calls every provider once.
   */
  @Override
  public SendComentModel get() {
    SendComentModel instance = newSendComentModel(repositoryManagerProvider.get());
    SendComentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendComentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SendComentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendComentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are still null on the model this returns. The send methods do not read
   * them, so it can still make requests.
   */
  public static SendComentModel newSendComentModel(IRepositoryManager repositoryManager) {
    return new SendComentModel(repositoryManager);
  }
}
