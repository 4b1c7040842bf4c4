/*
 * Gives Dagger a HomeOctopusFrgmContract.Model by asking its provider for a HomeOctopusFrgmModel
 * and passing it into HomeOctopusFrgmModule.provideHomeOctopusModel, which returns the same
 * object. The static proxy does the null check, so calling it directly with a module and a model
 * gives the same outcome as get(). Nothing is cached in this class.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeOctopusFrgmContract;
import com.dravitro.cufa.mvp.model.HomeOctopusFrgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeOctopusFrgmModule_ProvideHomeOctopusModelFactory implements Factory<HomeOctopusFrgmContract.Model> {
  private final HomeOctopusFrgmModule module;

  private final Provider<HomeOctopusFrgmModel> modelProvider;

  public HomeOctopusFrgmModule_ProvideHomeOctopusModelFactory(HomeOctopusFrgmModule module,
      Provider<HomeOctopusFrgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeOctopusFrgmContract.Model get() {
    return proxyProvideHomeOctopusModel(module, modelProvider.get());
  }

  public static HomeOctopusFrgmModule_ProvideHomeOctopusModelFactory create(
      HomeOctopusFrgmModule module, Provider<HomeOctopusFrgmModel> modelProvider) {
    return new HomeOctopusFrgmModule_ProvideHomeOctopusModelFactory(module, modelProvider);
  }

  public static HomeOctopusFrgmContract.Model proxyProvideHomeOctopusModel(
      HomeOctopusFrgmModule instance, HomeOctopusFrgmModel model) {
    // A null result throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideHomeOctopusModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
