/*
 * Supplies SettingContract.Model by passing a SettingModel from a separate provider into
 * SettingModule.provideAccountModel. Construction through create only stores the module and the
 * provider. The work happens in get, which fetches a model, hands it to the static proxy and
 * returns the module's result after a non-null check.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SettingContract;
import com.dravitro.cufa.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideAccountModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideAccountModelFactory(
      SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static SettingModule_ProvideAccountModelFactory create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a model, bypassing the
   * provider.
   */
  public static SettingContract.Model proxyProvideAccountModel(
      SettingModule instance, SettingModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
