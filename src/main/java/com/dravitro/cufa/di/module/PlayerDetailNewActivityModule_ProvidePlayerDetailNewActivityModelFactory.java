/*
 * Supplies PlayerDetailNewActivityContract.Model through Dagger's Factory interface: get() asks
 * the injected provider for a concrete PlayerDetailNewActivityModel, then passes it to the
 * module's provide method and returns the result as the contract type.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PlayerDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.PlayerDetailNewActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityModelFactory implements Factory<PlayerDetailNewActivityContract.Model> {
  // Module whose providePlayerDetailNewActivityModel method builds the result; each get() calls it
  // again.
  private final PlayerDetailNewActivityModule module;

  // Source of the concrete model, asked once per get() call and before the module method runs, so
  // the module always receives a model it did not create itself.
  private final Provider<PlayerDetailNewActivityModel> modelProvider;

  public PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityModelFactory(
      PlayerDetailNewActivityModule module,
      Provider<PlayerDetailNewActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayerDetailNewActivityContract.Model get() {
    return proxyProvidePlayerDetailNewActivityModel(module, modelProvider.get());
  }

  // Static way to build the factory; it does the same as the constructor.
  public static PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityModelFactory create(
      PlayerDetailNewActivityModule module,
      Provider<PlayerDetailNewActivityModel> modelProvider) {
    return new PlayerDetailNewActivityModule_ProvidePlayerDetailNewActivityModelFactory(module, modelProvider);
  }

  // Used by get() and by any caller that already holds a model; Preconditions.checkNotNull throws
  // a NullPointerException with the given message if the module returns null.
  public static PlayerDetailNewActivityContract.Model proxyProvidePlayerDetailNewActivityModel(
      PlayerDetailNewActivityModule instance, PlayerDetailNewActivityModel model) {
    return Preconditions.checkNotNull(instance.providePlayerDetailNewActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
