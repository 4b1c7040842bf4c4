/*
 * Wraps ComentFgModule.provideAccountView in a Factory whose get() returns the module's stored
 * View after a null check.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ComentFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComentFgModule_ProvideAccountViewFactory implements Factory<ComentFragmContract.View> {
  private final ComentFgModule module;

  public ComentFgModule_ProvideAccountViewFactory(ComentFgModule module) {
    this.module = module;
  }

  @Override
  public ComentFragmContract.View get() {
    // Each call reaches the module again, and nothing is cached here.
    return proxyProvideAccountView(module);
  }

  public static ComentFgModule_ProvideAccountViewFactory create(ComentFgModule module) {
    return new ComentFgModule_ProvideAccountViewFactory(module);
  }

  public static ComentFragmContract.View proxyProvideAccountView(ComentFgModule instance) {
    // A module constructed with a null View makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
