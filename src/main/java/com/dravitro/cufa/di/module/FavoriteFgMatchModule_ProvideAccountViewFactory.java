/*
 * Supplies the FavoriteFgMatchContract.View binding by calling the module's provideAccountView
 * through the static proxy, which rejects a null result; no other dependency is needed.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgMatchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteFgMatchModule_ProvideAccountViewFactory implements Factory<FavoriteFgMatchContract.View> {
  private final FavoriteFgMatchModule module;

  public FavoriteFgMatchModule_ProvideAccountViewFactory(FavoriteFgMatchModule module) {
    this.module = module;
  }

  @Override
  public FavoriteFgMatchContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static FavoriteFgMatchModule_ProvideAccountViewFactory create(
      FavoriteFgMatchModule module) {
    return new FavoriteFgMatchModule_ProvideAccountViewFactory(module);
  }

  public static FavoriteFgMatchContract.View proxyProvideAccountView(FavoriteFgMatchModule instance) {
    // If provideAccountView returns null, for example when the module holds no view, this throws
    // with the message instead of returning.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
