/*
 * Delivers SpecialContract.Model by obtaining a SpecialModel from its provider and feeding it to
 * SpecialModule.provideSpecialModel. The constructor and create only store references. get
 * performs the lookup and the module call each time, and the static proxy rejects a null result
 * with NullPointerException.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SpecialContract;
import com.dravitro.cufa.mvp.model.SpecialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideSpecialModelFactory implements Factory<SpecialContract.Model> {
  private final SpecialModule module;

  private final Provider<SpecialModel> modelProvider;

  public SpecialModule_ProvideSpecialModelFactory(
      SpecialModule module, Provider<SpecialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialContract.Model get() {
    return proxyProvideSpecialModel(module, modelProvider.get());
  }

  public static SpecialModule_ProvideSpecialModelFactory create(
      SpecialModule module, Provider<SpecialModel> modelProvider) {
    return new SpecialModule_ProvideSpecialModelFactory(module, modelProvider);
  }

  /**
   * Because provideSpecialModel returns its argument, this check fails only if a null model was
   * passed in.
   */
  public static SpecialContract.Model proxyProvideSpecialModel(
      SpecialModule instance, SpecialModel model) {
    return Preconditions.checkNotNull(
        instance.provideSpecialModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
