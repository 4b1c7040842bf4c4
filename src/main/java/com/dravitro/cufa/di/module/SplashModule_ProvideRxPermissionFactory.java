/*
 * Makes the RxPermissions instance from SplashModule.provideRxPermission available for injection.
 * The factory depends only on the module. get calls the static proxy, which invokes the module
 * method and throws NullPointerException if it returns null.
 */
package com.dravitro.cufa.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final SplashModule module;

  public SplashModule_ProvideRxPermissionFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return proxyProvideRxPermission(module);
  }

  public static SplashModule_ProvideRxPermissionFactory create(SplashModule module) {
    return new SplashModule_ProvideRxPermissionFactory(module);
  }

  /**
   * Each call runs the module method again, because this class caches nothing.
   */
  public static RxPermissions proxyProvideRxPermission(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermission(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
