/*
 * Returns the view stored in a HomeMediaFrgmModule, checked for null, each time get() or the
 * static proxy is called. create() and the public constructor build the same object.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeMediaFrgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMediaFrgmModule_ProvideHomeMediaViewFactory implements Factory<HomeMediaFrgmContract.View> {
  private final HomeMediaFrgmModule module;

  public HomeMediaFrgmModule_ProvideHomeMediaViewFactory(HomeMediaFrgmModule module) {
    this.module = module;
  }

  @Override
  public HomeMediaFrgmContract.View get() {
    return proxyProvideHomeMediaView(module);
  }

  public static HomeMediaFrgmModule_ProvideHomeMediaViewFactory create(HomeMediaFrgmModule module) {
    return new HomeMediaFrgmModule_ProvideHomeMediaViewFactory(module);
  }

  public static HomeMediaFrgmContract.View proxyProvideHomeMediaView(HomeMediaFrgmModule instance) {
    // provideHomeMediaView returns the field set by the module's constructor, so a module built
    // with null fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeMediaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
