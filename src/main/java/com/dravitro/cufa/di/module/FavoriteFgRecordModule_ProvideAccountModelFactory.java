/*
 * Builds the FavoriteFgRecordContract.Model binding: get obtains a FavoriteFgRecordModel from the
 * provider and routes it through the module's provideAccountModel via the static proxy, which
 * rejects a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgRecordContract;
import com.dravitro.cufa.mvp.model.FavoriteFgRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteFgRecordModule_ProvideAccountModelFactory implements Factory<FavoriteFgRecordContract.Model> {
  private final FavoriteFgRecordModule module;

  /**
   * Read anew on every get call; no model is held here, so instance reuse depends on the
   * provider's own scoping.
   */
  private final Provider<FavoriteFgRecordModel> modelProvider;

  public FavoriteFgRecordModule_ProvideAccountModelFactory(
      FavoriteFgRecordModule module, Provider<FavoriteFgRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteFgRecordContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static FavoriteFgRecordModule_ProvideAccountModelFactory create(
      FavoriteFgRecordModule module, Provider<FavoriteFgRecordModel> modelProvider) {
    return new FavoriteFgRecordModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static FavoriteFgRecordContract.Model proxyProvideAccountModel(
      FavoriteFgRecordModule instance, FavoriteFgRecordModel model) {
    // provideAccountModel hands back its argument, so a null reaching this check comes from the
    // provider.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
