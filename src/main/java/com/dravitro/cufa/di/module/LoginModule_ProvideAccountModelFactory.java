/*
 * Provides LoginContract.Model by fetching a LoginModel from its provider, running it through
 * LoginModule.provideAccountModel and then rejecting null. get() and the static proxy share that
 * path; the proxy serves callers that already have a module and a model. Nothing is cached, so
 * every get() consults the provider again.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.LoginContract;
import com.dravitro.cufa.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideAccountModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideAccountModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideAccountModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideAccountModel(LoginModule instance,
      LoginModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
