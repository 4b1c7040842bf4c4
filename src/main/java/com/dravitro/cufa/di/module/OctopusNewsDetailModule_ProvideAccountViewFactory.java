/*
 * Supplies OctopusNewsDetailContract.View by returning the view held by the module on each get().
 * The static proxy null-checks it, so a module built with a null view throws NullPointerException
 * with the given message the first time the view is requested.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.OctopusNewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OctopusNewsDetailModule_ProvideAccountViewFactory
    implements Factory<OctopusNewsDetailContract.View> {
  private final OctopusNewsDetailModule module;

  public OctopusNewsDetailModule_ProvideAccountViewFactory(OctopusNewsDetailModule module) {
    this.module = module;
  }

  @Override
  public OctopusNewsDetailContract.View get() {
    return proxyProvideAccountView(module);
  }

  /**
   * Static, so the factory can be built from the module alone.
   */
  public static OctopusNewsDetailModule_ProvideAccountViewFactory create(
      OctopusNewsDetailModule module) {
    return new OctopusNewsDetailModule_ProvideAccountViewFactory(module);
  }

  public static OctopusNewsDetailContract.View proxyProvideAccountView(
      OctopusNewsDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
