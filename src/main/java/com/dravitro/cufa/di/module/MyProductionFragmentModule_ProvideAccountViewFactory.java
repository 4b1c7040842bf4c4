/*
 * Supplies MyProductionFragmContract.View by calling MyProductionFragmentModule.provideAccountView
 * each time get() runs, holding nothing but the module.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyProductionFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProductionFragmentModule_ProvideAccountViewFactory implements Factory<MyProductionFragmContract.View> {
  private final MyProductionFragmentModule module;

  public MyProductionFragmentModule_ProvideAccountViewFactory(MyProductionFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyProductionFragmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static MyProductionFragmentModule_ProvideAccountViewFactory create(
      MyProductionFragmentModule module) {
    return new MyProductionFragmentModule_ProvideAccountViewFactory(module);
  }

  /**
   * Returns the view the module was constructed with; a null there becomes a NullPointerException
   * with the message below when the view is requested.
   */
  public static MyProductionFragmContract.View proxyProvideAccountView(
      MyProductionFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
