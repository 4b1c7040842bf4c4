/*
 * Wraps HomeModule.provideAccountView behind Dagger's Factory interface and adds a null check, so
 * the graph never holds a null HomeContract.View.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideAccountViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideAccountViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // Delegates to the static proxy so the null check lives in one place for both kinds of caller.
    return proxyProvideAccountView(module);
  }

  public static HomeModule_ProvideAccountViewFactory create(HomeModule module) {
    return new HomeModule_ProvideAccountViewFactory(module);
  }

  public static HomeContract.View proxyProvideAccountView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
