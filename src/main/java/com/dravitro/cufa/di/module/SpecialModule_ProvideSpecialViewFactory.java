/*
 * Wraps SpecialModule.provideSpecialView as the provider of SpecialContract.View. get forwards to
 * a static proxy that fetches the module's stored view and throws if it is null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialModule_ProvideSpecialViewFactory implements Factory<SpecialContract.View> {
  private final SpecialModule module;

  public SpecialModule_ProvideSpecialViewFactory(SpecialModule module) {
    this.module = module;
  }

  @Override
  public SpecialContract.View get() {
    return proxyProvideSpecialView(module);
  }

  public static SpecialModule_ProvideSpecialViewFactory create(SpecialModule module) {
    return new SpecialModule_ProvideSpecialViewFactory(module);
  }

  /**
   * A module constructed with a null view makes every call here throw.
   */
  public static SpecialContract.View proxyProvideSpecialView(SpecialModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpecialView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
