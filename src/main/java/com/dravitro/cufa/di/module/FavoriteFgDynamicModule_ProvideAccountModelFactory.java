/*
 * Adapts FavoriteFgDynamicModule.provideAccountModel to the Factory interface. Each get() obtains
 * a FavoriteFgDynamicModel from modelProvider, runs it through the module method and refuses a
 * null result. create produces a factory for the component's wiring, and the static proxy lets
 * callers make the same null-checked call with explicit module and model arguments.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgDynamicContract;
import com.dravitro.cufa.mvp.model.FavoriteFgDynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteFgDynamicModule_ProvideAccountModelFactory implements Factory<FavoriteFgDynamicContract.Model> {
  private final FavoriteFgDynamicModule module;

  private final Provider<FavoriteFgDynamicModel> modelProvider;

  public FavoriteFgDynamicModule_ProvideAccountModelFactory(
      FavoriteFgDynamicModule module, Provider<FavoriteFgDynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteFgDynamicContract.Model get() {
    // modelProvider.get() is invoked on every call, so the provider's own scoping decides whether
    // instances repeat.
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static FavoriteFgDynamicModule_ProvideAccountModelFactory create(
      FavoriteFgDynamicModule module, Provider<FavoriteFgDynamicModel> modelProvider) {
    return new FavoriteFgDynamicModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static FavoriteFgDynamicContract.Model proxyProvideAccountModel(
      FavoriteFgDynamicModule instance, FavoriteFgDynamicModel model) {
    // Throws NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
