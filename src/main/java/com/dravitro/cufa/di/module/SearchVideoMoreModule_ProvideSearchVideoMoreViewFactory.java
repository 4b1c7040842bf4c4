/*
 * Exposes the view instance held by SearchVideoMoreModule as the SearchVideoMoreContract.View
 * binding. The factory needs no other dependency: get delegates to the static proxy, which calls
 * provideSearchVideoMoreView on the stored module and throws if it returns null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchVideoMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoMoreModule_ProvideSearchVideoMoreViewFactory implements Factory<SearchVideoMoreContract.View> {
  private final SearchVideoMoreModule module;

  public SearchVideoMoreModule_ProvideSearchVideoMoreViewFactory(SearchVideoMoreModule module) {
    this.module = module;
  }

  @Override
  public SearchVideoMoreContract.View get() {
    return proxyProvideSearchVideoMoreView(module);
  }

  public static SearchVideoMoreModule_ProvideSearchVideoMoreViewFactory create(
      SearchVideoMoreModule module) {
    return new SearchVideoMoreModule_ProvideSearchVideoMoreViewFactory(module);
  }

  /**
   * Callable without a factory instance. A null view from the module surfaces here as a
   * NullPointerException with the message below.
   */
  public static SearchVideoMoreContract.View proxyProvideSearchVideoMoreView(
      SearchVideoMoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchVideoMoreView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
