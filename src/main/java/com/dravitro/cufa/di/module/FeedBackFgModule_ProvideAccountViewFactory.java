/*
 * Supplies the FeedBackFgContract.View binding by reading the module's stored view through the
 * static proxy, which refuses a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.FeedBackFgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackFgModule_ProvideAccountViewFactory implements Factory<FeedBackFgContract.View> {
  private final FeedBackFgModule module;

  public FeedBackFgModule_ProvideAccountViewFactory(FeedBackFgModule module) {
    this.module = module;
  }

  @Override
  public FeedBackFgContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static FeedBackFgModule_ProvideAccountViewFactory create(
      FeedBackFgModule module) {
    return new FeedBackFgModule_ProvideAccountViewFactory(module);
  }

  public static FeedBackFgContract.View proxyProvideAccountView(FeedBackFgModule instance) {
    // The module returns the view passed to its constructor, so a null there makes this call throw
    // with the message.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
