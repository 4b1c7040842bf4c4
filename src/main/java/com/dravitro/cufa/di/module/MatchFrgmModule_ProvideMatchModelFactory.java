/*
 * Supplies MatchFrgmContract.Model to Dagger: get() first obtains a MatchFrgmModel from
 * modelProvider, then passes it to MatchFrgmModule.provideMatchModel and returns the result after
 * a null check.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MatchFrgmContract;
import com.dravitro.cufa.mvp.model.MatchFrgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchFrgmModule_ProvideMatchModelFactory implements Factory<MatchFrgmContract.Model> {
  private final MatchFrgmModule module;

  private final Provider<MatchFrgmModel> modelProvider;

  public MatchFrgmModule_ProvideMatchModelFactory(MatchFrgmModule module,
      Provider<MatchFrgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MatchFrgmContract.Model get() {
    return proxyProvideMatchModel(module, modelProvider.get());
  }

  public static MatchFrgmModule_ProvideMatchModelFactory create(MatchFrgmModule module,
      Provider<MatchFrgmModel> modelProvider) {
    return new MatchFrgmModule_ProvideMatchModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when the module and model are already at hand;
   * provideMatchModel returns its argument, so a null model here ends in a NullPointerException
   * with the message below.
   */
  public static MatchFrgmContract.Model proxyProvideMatchModel(MatchFrgmModule instance,
      MatchFrgmModel model) {
    return Preconditions.checkNotNull(
        instance.provideMatchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
