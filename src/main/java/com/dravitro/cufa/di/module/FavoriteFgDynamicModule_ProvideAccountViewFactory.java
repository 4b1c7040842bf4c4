/*
 * Presents FavoriteFgDynamicModule.provideAccountView as a Factory. Each get() returns the
 * module's stored View and throws if it is null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteFgDynamicModule_ProvideAccountViewFactory implements Factory<FavoriteFgDynamicContract.View> {
  private final FavoriteFgDynamicModule module;

  public FavoriteFgDynamicModule_ProvideAccountViewFactory(FavoriteFgDynamicModule module) {
    this.module = module;
  }

  @Override
  public FavoriteFgDynamicContract.View get() {
    // No caching happens here; repeated calls return the same reference only because the module
    // stores one.
    return proxyProvideAccountView(module);
  }

  public static FavoriteFgDynamicModule_ProvideAccountViewFactory create(
      FavoriteFgDynamicModule module) {
    return new FavoriteFgDynamicModule_ProvideAccountViewFactory(module);
  }

  public static FavoriteFgDynamicContract.View proxyProvideAccountView(
      FavoriteFgDynamicModule instance) {
    // A null View passed to the module's constructor is reported here as a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
