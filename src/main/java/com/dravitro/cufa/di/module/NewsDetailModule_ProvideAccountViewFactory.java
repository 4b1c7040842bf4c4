/*
 * Supplies NewsDetailContract.View by asking the held module for its stored view each time get()
 * runs, with no caching in this class.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailModule_ProvideAccountViewFactory
    implements Factory<NewsDetailContract.View> {
  private final NewsDetailModule module;

  public NewsDetailModule_ProvideAccountViewFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public NewsDetailContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static NewsDetailModule_ProvideAccountViewFactory create(NewsDetailModule module) {
    return new NewsDetailModule_ProvideAccountViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException with the message below
   * on the first request.
   */
  public static NewsDetailContract.View proxyProvideAccountView(NewsDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
