/*
 * Supplies OctopusCenterContract.Model. Each get() takes an OctopusCenterModel from the injected
 * provider and passes it to OctopusCenterModule.provideOctopusCenterModel, which returns it
 * unchanged. The result is null-checked before it is returned. The static create builds the
 * factory from a module and a provider, and the static proxy lets a caller run the
 * provide-and-check step with values it already has.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.OctopusCenterContract;
import com.dravitro.cufa.mvp.model.OctopusCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OctopusCenterModule_ProvideOctopusCenterModelFactory
    implements Factory<OctopusCenterContract.Model> {
  private final OctopusCenterModule module;

  private final Provider<OctopusCenterModel> modelProvider;

  public OctopusCenterModule_ProvideOctopusCenterModelFactory(
      OctopusCenterModule module, Provider<OctopusCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OctopusCenterContract.Model get() {
    // The provider is queried before the module method runs, on every call.
    return proxyProvideOctopusCenterModel(module, modelProvider.get());
  }

  public static OctopusCenterModule_ProvideOctopusCenterModelFactory create(
      OctopusCenterModule module, Provider<OctopusCenterModel> modelProvider) {
    return new OctopusCenterModule_ProvideOctopusCenterModelFactory(module, modelProvider);
  }

  public static OctopusCenterContract.Model proxyProvideOctopusCenterModel(
      OctopusCenterModule instance, OctopusCenterModel model) {
    return Preconditions.checkNotNull(
        instance.provideOctopusCenterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
