/*
 * Yields IntegralDetailedContract.Model for injection by pulling an IntegralDetailedModel from the
 * provider and passing it to IntegralDetailedModule.provideIntegralDetailedModel, which hands the
 * same object back. The null check lives in the static proxy, so both get() and direct proxy
 * callers fail with NullPointerException instead of passing null on. No result is stored here, so
 * each get() goes through the provider again.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.IntegralDetailedContract;
import com.dravitro.cufa.mvp.model.IntegralDetailedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralDetailedModule_ProvideIntegralDetailedModelFactory implements Factory<IntegralDetailedContract.Model> {
  private final IntegralDetailedModule module;

  /**
   * Its own scoping decides whether repeated get() calls see one model or several.
   */
  private final Provider<IntegralDetailedModel> modelProvider;

  public IntegralDetailedModule_ProvideIntegralDetailedModelFactory(IntegralDetailedModule module,
      Provider<IntegralDetailedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralDetailedContract.Model get() {
    return proxyProvideIntegralDetailedModel(module, modelProvider.get());
  }

  public static IntegralDetailedModule_ProvideIntegralDetailedModelFactory create(
      IntegralDetailedModule module, Provider<IntegralDetailedModel> modelProvider) {
    return new IntegralDetailedModule_ProvideIntegralDetailedModelFactory(module, modelProvider);
  }

  public static IntegralDetailedContract.Model proxyProvideIntegralDetailedModel(
      IntegralDetailedModule instance, IntegralDetailedModel model) {
    return Preconditions.checkNotNull(instance.provideIntegralDetailedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
