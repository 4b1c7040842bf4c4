/*
 * Supplies MyFansContract.View through MyFansModule.provideAccountView, which returns the view
 * held by the module.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyFansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFansModule_ProvideAccountViewFactory implements Factory<MyFansContract.View> {
  private final MyFansModule module;

  public MyFansModule_ProvideAccountViewFactory(MyFansModule module) {
    this.module = module;
  }

  @Override
  public MyFansContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static MyFansModule_ProvideAccountViewFactory create(MyFansModule module) {
    return new MyFansModule_ProvideAccountViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module holds a null view, so an
   * absent view fails at injection time.
   */
  public static MyFansContract.View proxyProvideAccountView(MyFansModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
