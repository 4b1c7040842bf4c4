/*
 * Wraps ChangePasswordModule.provideAccountView as a Factory, so each get() asks the module for
 * its stored View and fails fast when that View is null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideAccountViewFactory implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideAccountViewFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.View get() {
    // No caching here: each call goes back to the module, which returns the same stored reference.
    return proxyProvideAccountView(module);
  }

  public static ChangePasswordModule_ProvideAccountViewFactory create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideAccountViewFactory(module);
  }

  public static ChangePasswordContract.View proxyProvideAccountView(ChangePasswordModule instance) {
    // A null View given to the module's constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
