/*
 * Supplies the FavoriteFgRecordContract.View binding by fetching the module's stored view through
 * the static proxy, which refuses null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FavoriteFgRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteFgRecordModule_ProvideAccountViewFactory implements Factory<FavoriteFgRecordContract.View> {
  private final FavoriteFgRecordModule module;

  public FavoriteFgRecordModule_ProvideAccountViewFactory(FavoriteFgRecordModule module) {
    this.module = module;
  }

  @Override
  public FavoriteFgRecordContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static FavoriteFgRecordModule_ProvideAccountViewFactory create(
      FavoriteFgRecordModule module) {
    return new FavoriteFgRecordModule_ProvideAccountViewFactory(module);
  }

  public static FavoriteFgRecordContract.View proxyProvideAccountView(FavoriteFgRecordModule instance) {
    // Because the module's view field is set only by its constructor, each call returns that same
    // view, or throws with this message if it was null.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
