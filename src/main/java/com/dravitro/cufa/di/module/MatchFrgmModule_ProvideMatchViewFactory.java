/*
 * Supplies MatchFrgmContract.View by reading MatchFrgmModule.provideMatchView, which returns the
 * view stored when the module was constructed.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MatchFrgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchFrgmModule_ProvideMatchViewFactory implements Factory<MatchFrgmContract.View> {
  private final MatchFrgmModule module;

  public MatchFrgmModule_ProvideMatchViewFactory(MatchFrgmModule module) {
    this.module = module;
  }

  @Override
  public MatchFrgmContract.View get() {
    return proxyProvideMatchView(module);
  }

  public static MatchFrgmModule_ProvideMatchViewFactory create(MatchFrgmModule module) {
    return new MatchFrgmModule_ProvideMatchViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException with the message
   * below on the first request instead of injecting null.
   */
  public static MatchFrgmContract.View proxyProvideMatchView(MatchFrgmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMatchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
