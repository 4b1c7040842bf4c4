/*
 * Produces ShortVideoCommentFragmContract.Model by pulling a ShortVideoCommentFragmModel from its
 * provider and passing it to the module's provideAccountModel, which returns it unchanged. create
 * and the constructor only record the two dependencies. Each get call performs the provider lookup
 * and the module call anew, and the static proxy enforces that the result is non-null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ShortVideoCommentFragmContract;
import com.dravitro.cufa.mvp.model.ShortVideoCommentFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortVideoCommentFragmentModule_ProvideAccountModelFactory implements Factory<ShortVideoCommentFragmContract.Model> {
  private final ShortVideoCommentFragmentModule module;

  /**
   * Not invoked until get runs, so building the model is deferred until the binding is first
   * needed.
   */
  private final Provider<ShortVideoCommentFragmModel> modelProvider;

  public ShortVideoCommentFragmentModule_ProvideAccountModelFactory(
      ShortVideoCommentFragmentModule module, Provider<ShortVideoCommentFragmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShortVideoCommentFragmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static ShortVideoCommentFragmentModule_ProvideAccountModelFactory create(
      ShortVideoCommentFragmentModule module, Provider<ShortVideoCommentFragmModel> modelProvider) {
    return new ShortVideoCommentFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static ShortVideoCommentFragmContract.Model proxyProvideAccountModel(
      ShortVideoCommentFragmentModule instance, ShortVideoCommentFragmModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
