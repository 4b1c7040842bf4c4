/*
 * Supplies PushFragmContract.Model: get() takes a PushFragmModel from the provider and hands it to
 * the module's provideAccountModel, returning the result as the contract.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PushFragmContract;
import com.dravitro.cufa.mvp.model.PushFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushFgModule_ProvideAccountModelFactory implements Factory<PushFragmContract.Model> {
  // Module whose provideAccountModel is called on every get().
  private final PushFgModule module;

  // Asked for a PushFragmModel before each module call.
  private final Provider<PushFragmModel> modelProvider;

  public PushFgModule_ProvideAccountModelFactory(PushFgModule module,
      Provider<PushFragmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PushFragmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  // Static way to build the factory; it does the same as the constructor.
  public static PushFgModule_ProvideAccountModelFactory create(PushFgModule module,
      Provider<PushFragmModel> modelProvider) {
    return new PushFgModule_ProvideAccountModelFactory(module, modelProvider);
  }

  // Also callable with a model already in hand; a null result throws a NullPointerException with
  // the message shown.
  public static PushFragmContract.Model proxyProvideAccountModel(PushFgModule instance,
      PushFragmModel model) {
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
