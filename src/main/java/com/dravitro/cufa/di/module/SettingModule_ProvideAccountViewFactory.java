/*
 * Turns SettingModule.provideAccountView into the provider of SettingContract.View. get forwards
 * to the static proxy, which calls the module and fails fast with a NullPointerException when the
 * module returns no view.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideAccountViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideAccountViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static SettingModule_ProvideAccountViewFactory create(SettingModule module) {
    return new SettingModule_ProvideAccountViewFactory(module);
  }

  /**
   * The module argument is dereferenced directly; only the returned view is checked for null.
   */
  public static SettingContract.View proxyProvideAccountView(SettingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
