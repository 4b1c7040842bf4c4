/*
 * Supplies RegisterContract.Model: get() takes a RegisterModel from the provider, passes it
 * through RegisterModule's provideAccountModel, and returns the result as the contract type.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.RegisterContract;
import com.dravitro.cufa.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideAccountModelFactory implements Factory<RegisterContract.Model> {
  // Module whose provideAccountModel is called on every get().
  private final RegisterModule module;

  // Asked for a RegisterModel before each module call, so each get() returns whatever this
  // provider yields.
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideAccountModelFactory(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  // Static way to build the factory; it does the same as the constructor.
  public static RegisterModule_ProvideAccountModelFactory create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideAccountModelFactory(module, modelProvider);
  }

  // Also callable with a model already in hand; a null result from the module throws a
  // NullPointerException with the message shown.
  public static RegisterContract.Model proxyProvideAccountModel(RegisterModule instance,
      RegisterModel model) {
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
