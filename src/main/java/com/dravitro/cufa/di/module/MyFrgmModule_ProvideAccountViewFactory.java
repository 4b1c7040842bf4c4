/*
 * Supplies MyFrgmContract.View by asking MyFrgmModule.provideAccountView on each get().
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyFrgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFrgmModule_ProvideAccountViewFactory implements Factory<MyFrgmContract.View> {
  private final MyFrgmModule module;

  public MyFrgmModule_ProvideAccountViewFactory(MyFrgmModule module) {
    this.module = module;
  }

  @Override
  public MyFrgmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static MyFrgmModule_ProvideAccountViewFactory create(MyFrgmModule module) {
    return new MyFrgmModule_ProvideAccountViewFactory(module);
  }

  /**
   * The view comes from the module's constructor argument; if that was null, this throws
   * NullPointerException with the message below rather than injecting null.
   */
  public static MyFrgmContract.View proxyProvideAccountView(MyFrgmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
