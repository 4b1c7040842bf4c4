/*
 * Supplies OctopusCenterContract.View by returning the view the module was constructed with, once
 * per get() call. The check in the static proxy turns a null view into a NullPointerException
 * carrying the given message, so callers never receive null from this factory.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.OctopusCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OctopusCenterModule_ProvideOctopusCenterViewFactory
    implements Factory<OctopusCenterContract.View> {
  private final OctopusCenterModule module;

  public OctopusCenterModule_ProvideOctopusCenterViewFactory(OctopusCenterModule module) {
    this.module = module;
  }

  @Override
  public OctopusCenterContract.View get() {
    // Delegates, so the instance path and the static path share one null check.
    return proxyProvideOctopusCenterView(module);
  }

  public static OctopusCenterModule_ProvideOctopusCenterViewFactory create(
      OctopusCenterModule module) {
    return new OctopusCenterModule_ProvideOctopusCenterViewFactory(module);
  }

  public static OctopusCenterContract.View proxyProvideOctopusCenterView(
      OctopusCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOctopusCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
