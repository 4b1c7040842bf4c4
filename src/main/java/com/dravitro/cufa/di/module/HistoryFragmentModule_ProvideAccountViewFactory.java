/*
 * Supplies the HistoryFragmContract.View binding by calling the module's provideAccountView
 * through the static proxy, which refuses a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HistoryFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFragmentModule_ProvideAccountViewFactory implements Factory<HistoryFragmContract.View> {
  private final HistoryFragmentModule module;

  public HistoryFragmentModule_ProvideAccountViewFactory(HistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public HistoryFragmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static HistoryFragmentModule_ProvideAccountViewFactory create(
      HistoryFragmentModule module) {
    return new HistoryFragmentModule_ProvideAccountViewFactory(module);
  }

  public static HistoryFragmContract.View proxyProvideAccountView(HistoryFragmentModule instance) {
    // That method returns the view passed to the module's constructor, so the same object comes
    // back on each call unless it was null, which throws.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
