/*
 * Supplies PraiseFragmContract.View by asking the module for its stored View on each get() and
 * refusing a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PraiseFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PraiseFgModule_ProvideAccountViewFactory implements Factory<PraiseFragmContract.View> {
  // The module holds the View given to its constructor, so this factory returns that one object.
  private final PraiseFgModule module;

  public PraiseFgModule_ProvideAccountViewFactory(PraiseFgModule module) {
    this.module = module;
  }

  @Override
  public PraiseFragmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static PraiseFgModule_ProvideAccountViewFactory create(PraiseFgModule module) {
    return new PraiseFgModule_ProvideAccountViewFactory(module);
  }

  // A null View passed into the module surfaces here as a NullPointerException with the given
  // message.
  public static PraiseFragmContract.View proxyProvideAccountView(PraiseFgModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
