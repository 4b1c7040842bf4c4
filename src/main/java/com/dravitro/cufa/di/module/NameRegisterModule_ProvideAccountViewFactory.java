/*
 * Supplies NameRegisterContract.View by returning the view held by the module on each get().
 * Because provideAccountView simply returns the constructor argument, a NameRegisterModule built
 * with a null view makes proxyProvideAccountView throw NullPointerException on the first request.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.NameRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameRegisterModule_ProvideAccountViewFactory
    implements Factory<NameRegisterContract.View> {
  private final NameRegisterModule module;

  public NameRegisterModule_ProvideAccountViewFactory(NameRegisterModule module) {
    this.module = module;
  }

  @Override
  public NameRegisterContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static NameRegisterModule_ProvideAccountViewFactory create(NameRegisterModule module) {
    return new NameRegisterModule_ProvideAccountViewFactory(module);
  }

  /**
   * Usable without a factory instance; both create followed by get and a direct call end up here.
   */
  public static NameRegisterContract.View proxyProvideAccountView(NameRegisterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
