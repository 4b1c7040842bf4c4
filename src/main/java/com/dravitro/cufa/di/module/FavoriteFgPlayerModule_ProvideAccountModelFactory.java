/*
 * Builds the FavoriteFgPlayerContract.Model binding: get pulls a FavoriteFgPlayerModel from the
 * provider and passes it to the module's provideAccountModel through the static proxy, which
 * rejects a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgPlayerContract;
import com.dravitro.cufa.mvp.model.FavoriteFgPlayerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteFgPlayerModule_ProvideAccountModelFactory implements Factory<FavoriteFgPlayerContract.Model> {
  private final FavoriteFgPlayerModule module;

  /**
   * Queried on each get call; this factory stores no model, so whether callers share one instance
   * depends on the provider.
   */
  private final Provider<FavoriteFgPlayerModel> modelProvider;

  public FavoriteFgPlayerModule_ProvideAccountModelFactory(
      FavoriteFgPlayerModule module, Provider<FavoriteFgPlayerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteFgPlayerContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static FavoriteFgPlayerModule_ProvideAccountModelFactory create(
      FavoriteFgPlayerModule module, Provider<FavoriteFgPlayerModel> modelProvider) {
    return new FavoriteFgPlayerModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static FavoriteFgPlayerContract.Model proxyProvideAccountModel(
      FavoriteFgPlayerModule instance, FavoriteFgPlayerModel model) {
    // Since the module returns its argument, this throws only when the provider itself yields
    // null.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
