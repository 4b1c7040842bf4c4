/*
 * Supplies the NameAuthenticationContract.View binding by asking the held module for its view on
 * each get() call. The static proxy does the same work for a caller that holds only the module.
 * When the module returns null, it throws NullPointerException with the given message instead of
 * passing a null view on.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameAuthenticationModule_ProvideAccountViewFactory
    implements Factory<NameAuthenticationContract.View> {
  private final NameAuthenticationModule module;

  public NameAuthenticationModule_ProvideAccountViewFactory(NameAuthenticationModule module) {
    this.module = module;
  }

  @Override
  public NameAuthenticationContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static NameAuthenticationModule_ProvideAccountViewFactory create(
      NameAuthenticationModule module) {
    return new NameAuthenticationModule_ProvideAccountViewFactory(module);
  }

  public static NameAuthenticationContract.View proxyProvideAccountView(
      NameAuthenticationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
