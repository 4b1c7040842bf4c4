/*
 * Supplies the MatchDetailContract.View binding by asking MatchDetailModule.provideMatchDetailView
 * on every get(), with no caching in the factory.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MatchDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchDetailModule_ProvideMatchDetailViewFactory implements Factory<MatchDetailContract.View> {
  private final MatchDetailModule module;

  public MatchDetailModule_ProvideMatchDetailViewFactory(MatchDetailModule module) {
    this.module = module;
  }

  @Override
  public MatchDetailContract.View get() {
    return proxyProvideMatchDetailView(module);
  }

  public static MatchDetailModule_ProvideMatchDetailViewFactory create(MatchDetailModule module) {
    return new MatchDetailModule_ProvideMatchDetailViewFactory(module);
  }

  /**
   * Needs no other dependency because the view comes from the module alone; a null view stops here
   * with a NullPointerException rather than being injected.
   */
  public static MatchDetailContract.View proxyProvideMatchDetailView(MatchDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMatchDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
