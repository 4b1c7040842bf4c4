/*
 * Returns the view held by an IndexFrgmModule, checked for null, each time get() is called. The
 * module is the only state.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.IndexFrgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexFrgmModule_ProvideAccountViewFactory implements Factory<IndexFrgmContract.View> {
  private final IndexFrgmModule module;

  public IndexFrgmModule_ProvideAccountViewFactory(IndexFrgmModule module) {
    this.module = module;
  }

  @Override
  public IndexFrgmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static IndexFrgmModule_ProvideAccountViewFactory create(IndexFrgmModule module) {
    return new IndexFrgmModule_ProvideAccountViewFactory(module);
  }

  public static IndexFrgmContract.View proxyProvideAccountView(IndexFrgmModule instance) {
    // provideAccountView returns the module's view field, so a module built with null throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
