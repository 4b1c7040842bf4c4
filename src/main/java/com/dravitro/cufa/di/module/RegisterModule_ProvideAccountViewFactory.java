/*
 * Supplies RegisterContract.View by calling RegisterModule's provideAccountView on each get() and
 * rejecting a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideAccountViewFactory implements Factory<RegisterContract.View> {
  // get() asks this module again each time, so the result is whatever View the module returns at
  // that moment.
  private final RegisterModule module;

  public RegisterModule_ProvideAccountViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static RegisterModule_ProvideAccountViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideAccountViewFactory(module);
  }

  // A null View from the module becomes a NullPointerException here with the given message.
  public static RegisterContract.View proxyProvideAccountView(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
