/*
 * Exposes LoginModule.provideAccountView through Dagger's Factory interface and checks each
 * returned view for null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideAccountViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideAccountViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Routes through the static proxy so get() and direct callers share the same null rule.
    return proxyProvideAccountView(module);
  }

  public static LoginModule_ProvideAccountViewFactory create(LoginModule module) {
    return new LoginModule_ProvideAccountViewFactory(module);
  }

  public static LoginContract.View proxyProvideAccountView(LoginModule instance) {
    // A null view throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
