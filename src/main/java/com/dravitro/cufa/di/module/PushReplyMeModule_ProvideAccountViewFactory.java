/*
 * Supplies PushReplyMeContract.View by asking the module for its stored View on each get() and
 * rejecting a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PushReplyMeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushReplyMeModule_ProvideAccountViewFactory implements Factory<PushReplyMeContract.View> {
  // The module holds the View given to its constructor, so every get() returns that one object.
  private final PushReplyMeModule module;

  public PushReplyMeModule_ProvideAccountViewFactory(PushReplyMeModule module) {
    this.module = module;
  }

  @Override
  public PushReplyMeContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static PushReplyMeModule_ProvideAccountViewFactory create(PushReplyMeModule module) {
    return new PushReplyMeModule_ProvideAccountViewFactory(module);
  }

  // A null View passed into the module surfaces here as a NullPointerException with the given
  // message.
  public static PushReplyMeContract.View proxyProvideAccountView(PushReplyMeModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
