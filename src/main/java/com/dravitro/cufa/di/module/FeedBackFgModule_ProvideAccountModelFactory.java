/*
 * Builds the FeedBackFgContract.Model binding: get takes a FeedbackModel from the provider and
 * passes it through the module's provideAccountModel via the static proxy, which rejects null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FeedBackFgContract;
import com.dravitro.cufa.mvp.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackFgModule_ProvideAccountModelFactory implements Factory<FeedBackFgContract.Model> {
  private final FeedBackFgModule module;

  /**
   * Asked on each get call; nothing is cached in this factory, so sharing depends on the provider.
   */
  private final Provider<FeedbackModel> modelProvider;

  public FeedBackFgModule_ProvideAccountModelFactory(
      FeedBackFgModule module, Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackFgContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static FeedBackFgModule_ProvideAccountModelFactory create(
      FeedBackFgModule module, Provider<FeedbackModel> modelProvider) {
    return new FeedBackFgModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static FeedBackFgContract.Model proxyProvideAccountModel(
      FeedBackFgModule instance, FeedbackModel model) {
    // The module returns its argument, so this throws only when the provider yields null.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
