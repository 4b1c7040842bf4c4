/*
 * Supplies PushFragmContract.View by asking the module for its stored View on each get() and
 * refusing null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PushFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushFgModule_ProvideAccountViewFactory implements Factory<PushFragmContract.View> {
  // The module holds the View from its constructor, so every get() returns that one object.
  private final PushFgModule module;

  public PushFgModule_ProvideAccountViewFactory(PushFgModule module) {
    this.module = module;
  }

  @Override
  public PushFragmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static PushFgModule_ProvideAccountViewFactory create(PushFgModule module) {
    return new PushFgModule_ProvideAccountViewFactory(module);
  }

  // A null View in the module becomes a NullPointerException here with the given message.
  public static PushFragmContract.View proxyProvideAccountView(PushFgModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
