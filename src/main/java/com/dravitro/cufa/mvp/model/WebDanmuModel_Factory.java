/*
 * Creates a WebDanmuModel for the dependency graph. get() builds the model with the repository
 * manager from its provider, then sets Gson and Application through the members injector's static
 * setters. It queries each provider once per call, so repeated calls produce separate models
 * unless a scope around this factory caches them.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDanmuModel_Factory implements Factory<WebDanmuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public WebDanmuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  @Override
  public WebDanmuModel get() {
    WebDanmuModel webDanmuModel = new WebDanmuModel(this.repositoryManagerProvider.get());
    // Runs after the constructor returns, so the constructor cannot rely on these fields.
    WebDanmuModel_MembersInjector.injectMGson(webDanmuModel, this.mGsonProvider.get());
    WebDanmuModel_MembersInjector.injectMApplication(webDanmuModel, this.mApplicationProvider.get());
    return webDanmuModel;
  }
  
  public static WebDanmuModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WebDanmuModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Constructor only; mGson and mApplication remain null until injected separately.
   */
  public static WebDanmuModel newWebDanmuModel(IRepositoryManager repositoryManager) {
    return new WebDanmuModel(repositoryManager);
  }
}
