/*
 * Supplies the ForgetPasswordContract.View binding by reading the module's stored view through the
 * static proxy, which refuses null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideAccountViewFactory implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideAccountViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static ForgetPasswordModule_ProvideAccountViewFactory create(
      ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideAccountViewFactory(module);
  }

  public static ForgetPasswordContract.View proxyProvideAccountView(ForgetPasswordModule instance) {
    // The module hands back the view it was constructed with, so a module built with a null view
    // makes each call throw here.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
