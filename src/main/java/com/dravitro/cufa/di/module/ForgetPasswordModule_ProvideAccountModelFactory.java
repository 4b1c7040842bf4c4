/*
 * Builds the ForgetPasswordContract.Model binding: get takes a ForgetPasswordModel from the
 * provider and routes it through the module's provideAccountModel via the static proxy, which
 * rejects null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ForgetPasswordContract;
import com.dravitro.cufa.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideAccountModelFactory implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  /**
   * Queried on each get call; no model is cached here, so instance sharing depends on this
   * provider.
   */
  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideAccountModelFactory(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static ForgetPasswordModule_ProvideAccountModelFactory create(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static ForgetPasswordContract.Model proxyProvideAccountModel(
      ForgetPasswordModule instance, ForgetPasswordModel model) {
    // The module returns its argument, so this throws only if the provider produced null.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
