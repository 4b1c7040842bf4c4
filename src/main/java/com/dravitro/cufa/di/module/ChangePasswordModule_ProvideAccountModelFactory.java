/*
 * Adapts ChangePasswordModule.provideAccountModel to Dagger's Factory interface. Each get() pulls
 * a ChangePasswordModel from modelProvider, passes it through the module method and rejects a null
 * result. create builds a factory for the component, while the static proxy runs the same
 * null-checked call with explicit arguments.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ChangePasswordContract;
import com.dravitro.cufa.mvp.model.ChangePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideAccountModelFactory implements Factory<ChangePasswordContract.Model> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordModel> modelProvider;

  public ChangePasswordModule_ProvideAccountModelFactory(
      ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePasswordContract.Model get() {
    // modelProvider.get() runs on every call, so whether the model is new or shared depends on
    // that provider.
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static ChangePasswordModule_ProvideAccountModelFactory create(
      ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
    return new ChangePasswordModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static ChangePasswordContract.Model proxyProvideAccountModel(
      ChangePasswordModule instance, ChangePasswordModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
