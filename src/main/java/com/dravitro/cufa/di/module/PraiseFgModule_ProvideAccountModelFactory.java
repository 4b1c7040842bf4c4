/*
 * Supplies PraiseFragmContract.Model: get() takes a PraiseFragmModel from the provider and passes
 * it through the module's provideAccountModel, which returns it as the contract type.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PraiseFragmContract;
import com.dravitro.cufa.mvp.model.PraiseFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PraiseFgModule_ProvideAccountModelFactory implements Factory<PraiseFragmContract.Model> {
  // Module whose provideAccountModel is called on every get().
  private final PraiseFgModule module;

  // Asked for a PraiseFragmModel before each module call, so each get() returns whatever this
  // provider yields.
  private final Provider<PraiseFragmModel> modelProvider;

  public PraiseFgModule_ProvideAccountModelFactory(PraiseFgModule module,
      Provider<PraiseFragmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PraiseFragmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  // Static way to build the factory; it does the same as the constructor.
  public static PraiseFgModule_ProvideAccountModelFactory create(PraiseFgModule module,
      Provider<PraiseFragmModel> modelProvider) {
    return new PraiseFgModule_ProvideAccountModelFactory(module, modelProvider);
  }

  // Also callable directly with a model in hand; a null result from the module throws a
  // NullPointerException with the message shown.
  public static PraiseFragmContract.Model proxyProvideAccountModel(PraiseFgModule instance,
      PraiseFragmModel model) {
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
