/*
 * Hands out the view that HomeFrgmModule.provideAccountView returns, after a null check. The
 * module is the factory's only state, so every get() asks the module again.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeFrgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFrgmModule_ProvideAccountViewFactory implements Factory<HomeFrgmContract.View> {
  private final HomeFrgmModule module;

  public HomeFrgmModule_ProvideAccountViewFactory(HomeFrgmModule module) {
    this.module = module;
  }

  @Override
  public HomeFrgmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static HomeFrgmModule_ProvideAccountViewFactory create(HomeFrgmModule module) {
    return new HomeFrgmModule_ProvideAccountViewFactory(module);
  }

  public static HomeFrgmContract.View proxyProvideAccountView(HomeFrgmModule instance) {
    // If the module holds no view, this throws NullPointerException with the message, so the graph
    // never receives null.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
