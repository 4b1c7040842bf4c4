/*
 * Supplies ShortVideoActivityContract.Model by asking a provider for a ShortVideoActivityModel and
 * passing it through ShortVideoActivityModule.provideHomeVideoModel, which returns that same
 * object. The factory stores no result, so each get call repeats both the provider lookup and the
 * module call.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ShortVideoActivityContract;
import com.dravitro.cufa.mvp.model.ShortVideoActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortVideoActivityModule_ProvideHomeVideoModelFactory implements Factory<ShortVideoActivityContract.Model> {
  private final ShortVideoActivityModule module;

  private final Provider<ShortVideoActivityModel> modelProvider;

  public ShortVideoActivityModule_ProvideHomeVideoModelFactory(
      ShortVideoActivityModule module, Provider<ShortVideoActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShortVideoActivityContract.Model get() {
    return proxyProvideHomeVideoModel(module, modelProvider.get());
  }

  public static ShortVideoActivityModule_ProvideHomeVideoModelFactory create(
      ShortVideoActivityModule module, Provider<ShortVideoActivityModel> modelProvider) {
    return new ShortVideoActivityModule_ProvideHomeVideoModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module method yields null. Since provideHomeVideoModel
   * returns its argument, that happens only when the provider supplied a null model.
   */
  public static ShortVideoActivityContract.Model proxyProvideHomeVideoModel(
      ShortVideoActivityModule instance, ShortVideoActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeVideoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
