/*
 * Supplies the MatchDetailContract.Model binding to Dagger: each get() pulls a MatchDetailModel
 * from modelProvider, passes it through MatchDetailModule.provideMatchDetailModel and rejects a
 * null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MatchDetailContract;
import com.dravitro.cufa.mvp.model.MatchDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchDetailModule_ProvideMatchDetailModelFactory implements Factory<MatchDetailContract.Model> {
  private final MatchDetailModule module;

  /**
   * Asked once per get(), and this factory caches nothing, so whether callers share one
   * MatchDetailModel depends on how this provider was built.
   */
  private final Provider<MatchDetailModel> modelProvider;

  public MatchDetailModule_ProvideMatchDetailModelFactory(MatchDetailModule module,
      Provider<MatchDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MatchDetailContract.Model get() {
    return proxyProvideMatchDetailModel(module, modelProvider.get());
  }

  public static MatchDetailModule_ProvideMatchDetailModelFactory create(MatchDetailModule module,
      Provider<MatchDetailModel> modelProvider) {
    return new MatchDetailModule_ProvideMatchDetailModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a module and a model; a null from
   * provideMatchDetailModel becomes a NullPointerException with the message below instead of a
   * null binding.
   */
  public static MatchDetailContract.Model proxyProvideMatchDetailModel(MatchDetailModule instance,
      MatchDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideMatchDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
