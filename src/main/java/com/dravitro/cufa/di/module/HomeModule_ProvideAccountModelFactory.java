/*
 * Builds HomeContract.Model for injection: get() takes a value from the HomeModel provider and
 * hands it to HomeModule.provideAccountModel. The static proxy applies the null check, so direct
 * callers get the same rule. No instance is kept, so repeated get() calls repeat both steps.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeContract;
import com.dravitro.cufa.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAccountModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Consulted on every get(); whether it returns the same HomeModel each time is up to the
   * provider.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideAccountModelFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideAccountModelFactory create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static HomeContract.Model proxyProvideAccountModel(HomeModule instance,
      HomeModel model) {
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
