/*
 * Supplies NameRegisterContract.Model by taking a NameRegisterModel from the injected provider and
 * passing it through NameRegisterModule.provideAccountModel, which returns it as is. The result is
 * null-checked, so a null from the provider surfaces here as a NullPointerException carrying the
 * given message.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.NameRegisterContract;
import com.dravitro.cufa.mvp.model.NameRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NameRegisterModule_ProvideAccountModelFactory
    implements Factory<NameRegisterContract.Model> {
  private final NameRegisterModule module;

  private final Provider<NameRegisterModel> modelProvider;

  public NameRegisterModule_ProvideAccountModelFactory(
      NameRegisterModule module, Provider<NameRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NameRegisterContract.Model get() {
    // Runs afresh on every get() and keeps no result, so any reuse within the activity scope must
    // come from whatever wraps this factory.
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static NameRegisterModule_ProvideAccountModelFactory create(
      NameRegisterModule module, Provider<NameRegisterModel> modelProvider) {
    return new NameRegisterModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static NameRegisterContract.Model proxyProvideAccountModel(
      NameRegisterModule instance, NameRegisterModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
