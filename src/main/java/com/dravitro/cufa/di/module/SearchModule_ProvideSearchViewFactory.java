/*
 * Supplies SearchContract.View by calling SearchModule's provideSearchView on each get() and
 * rejecting a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  // get() asks this module again each time, so the result is whatever View it returns then.
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return proxyProvideSearchView(module);
  }

  public static SearchModule_ProvideSearchViewFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  // A null View from the module becomes a NullPointerException with the given message.
  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
