/*
 * Supplies OctopusNewsDetailContract.Model. Each get() pulls an OctopusNewsDetailModel from the
 * injected provider and passes it through OctopusNewsDetailModule.provideAccountModel, which
 * returns it as is, then null-checks what comes back. The static create builds the factory, and
 * the static proxy runs the same provide-and-check step for a caller holding the module and the
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.OctopusNewsDetailContract;
import com.dravitro.cufa.mvp.model.OctopusNewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OctopusNewsDetailModule_ProvideAccountModelFactory
    implements Factory<OctopusNewsDetailContract.Model> {
  private final OctopusNewsDetailModule module;

  private final Provider<OctopusNewsDetailModel> modelProvider;

  public OctopusNewsDetailModule_ProvideAccountModelFactory(
      OctopusNewsDetailModule module, Provider<OctopusNewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OctopusNewsDetailContract.Model get() {
    // No result is kept between calls; caching for the scope has to come from whatever wraps this
    // factory.
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static OctopusNewsDetailModule_ProvideAccountModelFactory create(
      OctopusNewsDetailModule module, Provider<OctopusNewsDetailModel> modelProvider) {
    return new OctopusNewsDetailModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static OctopusNewsDetailContract.Model proxyProvideAccountModel(
      OctopusNewsDetailModule instance, OctopusNewsDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
