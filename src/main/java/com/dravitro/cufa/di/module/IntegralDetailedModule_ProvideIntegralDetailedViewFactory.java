/*
 * Wraps IntegralDetailedModule.provideIntegralDetailedView as a Dagger Factory. get() delegates to
 * the static proxy, which returns the module's view after a null check.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.IntegralDetailedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralDetailedModule_ProvideIntegralDetailedViewFactory implements Factory<IntegralDetailedContract.View> {
  private final IntegralDetailedModule module;

  public IntegralDetailedModule_ProvideIntegralDetailedViewFactory(
      IntegralDetailedModule module) {
    // The module is the only state; the view itself is read from it again on every get().
    this.module = module;
  }

  @Override
  public IntegralDetailedContract.View get() {
    return proxyProvideIntegralDetailedView(module);
  }

  public static IntegralDetailedModule_ProvideIntegralDetailedViewFactory create(
      IntegralDetailedModule module) {
    return new IntegralDetailedModule_ProvideIntegralDetailedViewFactory(module);
  }

  public static IntegralDetailedContract.View proxyProvideIntegralDetailedView(
      IntegralDetailedModule instance) {
    // A module constructed with a null view throws NullPointerException here on each request.
    return Preconditions.checkNotNull(instance.provideIntegralDetailedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
