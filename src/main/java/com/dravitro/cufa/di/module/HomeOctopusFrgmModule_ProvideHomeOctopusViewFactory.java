/*
 * Serves the view held by a HomeOctopusFrgmModule through Dagger's Factory interface. Each get()
 * reads it again through the static proxy, which rejects null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeOctopusFrgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeOctopusFrgmModule_ProvideHomeOctopusViewFactory implements Factory<HomeOctopusFrgmContract.View> {
  private final HomeOctopusFrgmModule module;

  public HomeOctopusFrgmModule_ProvideHomeOctopusViewFactory(HomeOctopusFrgmModule module) {
    this.module = module;
  }

  @Override
  public HomeOctopusFrgmContract.View get() {
    return proxyProvideHomeOctopusView(module);
  }

  public static HomeOctopusFrgmModule_ProvideHomeOctopusViewFactory create(
      HomeOctopusFrgmModule module) {
    return new HomeOctopusFrgmModule_ProvideHomeOctopusViewFactory(module);
  }

  public static HomeOctopusFrgmContract.View proxyProvideHomeOctopusView(
      HomeOctopusFrgmModule instance) {
    // Since provideHomeOctopusView just returns the constructor argument, a module built with a
    // null view fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeOctopusView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
