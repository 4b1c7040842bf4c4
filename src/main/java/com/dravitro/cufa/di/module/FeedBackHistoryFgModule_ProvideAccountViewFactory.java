/*
 * Supplies the FeedBackHistoryFgContract.View binding by calling the module's provideAccountView
 * through the static proxy, which rejects a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FeedBackHistoryFgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackHistoryFgModule_ProvideAccountViewFactory implements Factory<FeedBackHistoryFgContract.View> {
  private final FeedBackHistoryFgModule module;

  public FeedBackHistoryFgModule_ProvideAccountViewFactory(FeedBackHistoryFgModule module) {
    this.module = module;
  }

  @Override
  public FeedBackHistoryFgContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static FeedBackHistoryFgModule_ProvideAccountViewFactory create(
      FeedBackHistoryFgModule module) {
    return new FeedBackHistoryFgModule_ProvideAccountViewFactory(module);
  }

  public static FeedBackHistoryFgContract.View proxyProvideAccountView(
      FeedBackHistoryFgModule instance) {
    // That method returns the view given to the module's constructor, so each call yields the same
    // object, or throws with this message if it was null.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
