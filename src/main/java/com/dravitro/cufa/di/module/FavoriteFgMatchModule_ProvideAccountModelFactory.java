/*
 * Builds the FavoriteFgMatchContract.Model binding: get pulls a FavoriteFgMatchModel from the
 * provider and hands it to the module's provideAccountModel through the static proxy, which
 * rejects a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgMatchContract;
import com.dravitro.cufa.mvp.model.FavoriteFgMatchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteFgMatchModule_ProvideAccountModelFactory implements Factory<FavoriteFgMatchContract.Model> {
  private final FavoriteFgMatchModule module;

  /**
   * Asked once per get call; nothing here caches the model, so reuse of one instance depends on
   * this provider.
   */
  private final Provider<FavoriteFgMatchModel> modelProvider;

  public FavoriteFgMatchModule_ProvideAccountModelFactory(
      FavoriteFgMatchModule module, Provider<FavoriteFgMatchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteFgMatchContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static FavoriteFgMatchModule_ProvideAccountModelFactory create(
      FavoriteFgMatchModule module, Provider<FavoriteFgMatchModel> modelProvider) {
    return new FavoriteFgMatchModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static FavoriteFgMatchContract.Model proxyProvideAccountModel(
      FavoriteFgMatchModule instance, FavoriteFgMatchModel model) {
    // A null from provideAccountModel throws here with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
