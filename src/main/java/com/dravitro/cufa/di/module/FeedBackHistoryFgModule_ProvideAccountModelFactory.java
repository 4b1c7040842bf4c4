/*
 * Builds the FeedBackHistoryFgContract.Model binding: get obtains a FeedbackHistoryModel from the
 * provider and passes it through the module's provideAccountModel via the static proxy, which
 * rejects null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FeedBackHistoryFgContract;
import com.dravitro.cufa.mvp.model.FeedbackHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackHistoryFgModule_ProvideAccountModelFactory implements Factory<FeedBackHistoryFgContract.Model> {
  private final FeedBackHistoryFgModule module;

  /**
   * Consulted on every get call; the factory holds no model, so whether one instance is shared
   * depends on this provider.
   */
  private final Provider<FeedbackHistoryModel> modelProvider;

  public FeedBackHistoryFgModule_ProvideAccountModelFactory(
      FeedBackHistoryFgModule module, Provider<FeedbackHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackHistoryFgContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static FeedBackHistoryFgModule_ProvideAccountModelFactory create(
      FeedBackHistoryFgModule module, Provider<FeedbackHistoryModel> modelProvider) {
    return new FeedBackHistoryFgModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static FeedBackHistoryFgContract.Model proxyProvideAccountModel(
      FeedBackHistoryFgModule instance, FeedbackHistoryModel model) {
    // provideAccountModel returns its argument unchanged, so a failure here traces back to the
    // provider returning null.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
