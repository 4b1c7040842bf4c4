/*
 * Supplies MatchVideoFrgmContract.Model: each get() takes a MatchVideoFrgmModel from
 * modelProvider, passes it to MatchVideoFrgmModule.provideHomeVideoModel and null-checks the
 * result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MatchVideoFrgmContract;
import com.dravitro.cufa.mvp.model.MatchVideoFrgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchVideoFrgmModule_ProvideHomeVideoModelFactory implements Factory<MatchVideoFrgmContract.Model> {
  private final MatchVideoFrgmModule module;

  /**
   * Queried on every get(), so whether callers share one MatchVideoFrgmModel depends on the
   * provider handed to create or to the constructor.
   */
  private final Provider<MatchVideoFrgmModel> modelProvider;

  public MatchVideoFrgmModule_ProvideHomeVideoModelFactory(MatchVideoFrgmModule module,
      Provider<MatchVideoFrgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MatchVideoFrgmContract.Model get() {
    return proxyProvideHomeVideoModel(module, modelProvider.get());
  }

  public static MatchVideoFrgmModule_ProvideHomeVideoModelFactory create(MatchVideoFrgmModule module,
      Provider<MatchVideoFrgmModel> modelProvider) {
    return new MatchVideoFrgmModule_ProvideHomeVideoModelFactory(module, modelProvider);
  }

  /**
   * Static entry for callers that already hold the module and model; provideHomeVideoModel returns
   * its argument, so a null model here raises NullPointerException with the message below.
   */
  public static MatchVideoFrgmContract.Model proxyProvideHomeVideoModel(MatchVideoFrgmModule instance,
      MatchVideoFrgmModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
