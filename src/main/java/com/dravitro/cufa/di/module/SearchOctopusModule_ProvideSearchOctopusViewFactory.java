/*
 * Supplies SearchOctopusContract.View by asking the module for its stored View on each get() and
 * refusing a null result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchOctopusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchOctopusModule_ProvideSearchOctopusViewFactory implements Factory<SearchOctopusContract.View> {
  // The module holds the View given to its constructor, so every get() returns that same object.
  private final SearchOctopusModule module;

  public SearchOctopusModule_ProvideSearchOctopusViewFactory(SearchOctopusModule module) {
    this.module = module;
  }

  @Override
  public SearchOctopusContract.View get() {
    return proxyProvideSearchOctopusView(module);
  }

  public static SearchOctopusModule_ProvideSearchOctopusViewFactory create(
      SearchOctopusModule module) {
    return new SearchOctopusModule_ProvideSearchOctopusViewFactory(module);
  }

  // A null View passed into the module surfaces here as a NullPointerException carrying the given
  // message.
  public static SearchOctopusContract.View proxyProvideSearchOctopusView(
      SearchOctopusModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchOctopusView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
