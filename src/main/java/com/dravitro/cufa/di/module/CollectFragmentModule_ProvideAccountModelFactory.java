/*
 * Turns CollectFragmentModule.provideAccountModel into a Factory. On each get(), a
 * CollectFragmModel is fetched from modelProvider, passed to the module method, and the result is
 * checked for null. create wires a factory for the component, and the static proxy lets callers
 * run the same check with their own arguments.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CollectFragmContract;
import com.dravitro.cufa.mvp.model.CollectFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectFragmentModule_ProvideAccountModelFactory implements Factory<CollectFragmContract.Model> {
  private final CollectFragmentModule module;

  private final Provider<CollectFragmModel> modelProvider;

  public CollectFragmentModule_ProvideAccountModelFactory(
      CollectFragmentModule module, Provider<CollectFragmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectFragmContract.Model get() {
    // The provider is consulted on every call, so its own scoping decides whether the model is
    // shared.
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static CollectFragmentModule_ProvideAccountModelFactory create(
      CollectFragmentModule module, Provider<CollectFragmModel> modelProvider) {
    return new CollectFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static CollectFragmContract.Model proxyProvideAccountModel(
      CollectFragmentModule instance, CollectFragmModel model) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
