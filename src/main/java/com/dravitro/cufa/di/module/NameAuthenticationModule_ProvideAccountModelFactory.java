/*
 * Supplies the NameAuthenticationContract.Model binding. Each get() first pulls a
 * NameAuthenticationModel from the injected provider, then hands it to the module's
 * provideAccountModel and returns the result after a null check. The static create and proxy
 * methods let a caller build the factory, or run the same provide-and-check step, with a module
 * and model it already holds.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;
import com.dravitro.cufa.mvp.model.NameAuthenticationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NameAuthenticationModule_ProvideAccountModelFactory
    implements Factory<NameAuthenticationContract.Model> {
  private final NameAuthenticationModule module;

  private final Provider<NameAuthenticationModel> modelProvider;

  public NameAuthenticationModule_ProvideAccountModelFactory(
      NameAuthenticationModule module, Provider<NameAuthenticationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NameAuthenticationContract.Model get() {
    // The model provider is asked again on every call and no result is stored here, so whether
    // calls share one instance depends on that provider.
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static NameAuthenticationModule_ProvideAccountModelFactory create(
      NameAuthenticationModule module, Provider<NameAuthenticationModel> modelProvider) {
    return new NameAuthenticationModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static NameAuthenticationContract.Model proxyProvideAccountModel(
      NameAuthenticationModule instance, NameAuthenticationModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
