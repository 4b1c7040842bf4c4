/*
 * Supplies PlayerCenterContract.Model. Each get() pulls a PlayerCenterModel from the injected
 * provider and passes it to PlayerCenterModule.providePlayerCenterModel, which returns it
 * unchanged, then null-checks the result. The static create builds the factory from a module and a
 * provider, and the static proxy runs the same step for a caller holding both.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PlayerCenterContract;
import com.dravitro.cufa.mvp.model.PlayerCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerCenterModule_ProvidePlayerCenterModelFactory
    implements Factory<PlayerCenterContract.Model> {
  private final PlayerCenterModule module;

  private final Provider<PlayerCenterModel> modelProvider;

  public PlayerCenterModule_ProvidePlayerCenterModelFactory(
      PlayerCenterModule module, Provider<PlayerCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayerCenterContract.Model get() {
    // Nothing is cached here, so reuse within the scope depends on what wraps this factory.
    return proxyProvidePlayerCenterModel(module, modelProvider.get());
  }

  public static PlayerCenterModule_ProvidePlayerCenterModelFactory create(
      PlayerCenterModule module, Provider<PlayerCenterModel> modelProvider) {
    return new PlayerCenterModule_ProvidePlayerCenterModelFactory(module, modelProvider);
  }

  public static PlayerCenterContract.Model proxyProvidePlayerCenterModel(
      PlayerCenterModule instance, PlayerCenterModel model) {
    return Preconditions.checkNotNull(
        instance.providePlayerCenterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
