/*
 * Exposes CollectFragmentModule.provideAccountView as a Factory. Each get() asks the module for
 * its stored View and rejects null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CollectFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectFragmentModule_ProvideAccountViewFactory implements Factory<CollectFragmContract.View> {
  private final CollectFragmentModule module;

  public CollectFragmentModule_ProvideAccountViewFactory(CollectFragmentModule module) {
    this.module = module;
  }

  @Override
  public CollectFragmContract.View get() {
    // Keeps no cache of its own; the module returns the same stored reference each time.
    return proxyProvideAccountView(module);
  }

  public static CollectFragmentModule_ProvideAccountViewFactory create(
      CollectFragmentModule module) {
    return new CollectFragmentModule_ProvideAccountViewFactory(module);
  }

  public static CollectFragmContract.View proxyProvideAccountView(CollectFragmentModule instance) {
    // If the module was built with a null View, this check throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
