/*
 * Supplies MyFollowContract.View by calling MyFollowModule.provideAccountView on every get().
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFollowModule_ProvideAccountViewFactory implements Factory<MyFollowContract.View> {
  private final MyFollowModule module;

  public MyFollowModule_ProvideAccountViewFactory(MyFollowModule module) {
    this.module = module;
  }

  @Override
  public MyFollowContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static MyFollowModule_ProvideAccountViewFactory create(MyFollowModule module) {
    return new MyFollowModule_ProvideAccountViewFactory(module);
  }

  /**
   * provideAccountView returns the view the module was built with, so a module constructed with
   * null fails here with NullPointerException and the message below.
   */
  public static MyFollowContract.View proxyProvideAccountView(MyFollowModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
