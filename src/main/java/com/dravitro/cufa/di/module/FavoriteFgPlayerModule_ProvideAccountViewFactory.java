/*
 * Supplies the FavoriteFgPlayerContract.View binding by reading the module's stored view through
 * the static proxy, which rejects null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgPlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteFgPlayerModule_ProvideAccountViewFactory implements Factory<FavoriteFgPlayerContract.View> {
  private final FavoriteFgPlayerModule module;

  public FavoriteFgPlayerModule_ProvideAccountViewFactory(FavoriteFgPlayerModule module) {
    this.module = module;
  }

  @Override
  public FavoriteFgPlayerContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static FavoriteFgPlayerModule_ProvideAccountViewFactory create(
      FavoriteFgPlayerModule module) {
    return new FavoriteFgPlayerModule_ProvideAccountViewFactory(module);
  }

  public static FavoriteFgPlayerContract.View proxyProvideAccountView(FavoriteFgPlayerModule instance) {
    // provideAccountView returns the view the module was constructed with, so a module built with
    // null makes each call throw here with this message.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
