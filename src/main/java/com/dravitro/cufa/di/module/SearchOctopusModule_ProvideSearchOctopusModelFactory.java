/*
 * Supplies SearchOctopusContract.Model: get() takes a SearchOctopusModel from the provider, passes
 * it through the module's provideSearchOctopusModel, and returns the result as the contract type.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchOctopusContract;
import com.dravitro.cufa.mvp.model.SearchOctopusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchOctopusModule_ProvideSearchOctopusModelFactory implements Factory<SearchOctopusContract.Model> {
  // Module whose provideSearchOctopusModel is called on every get().
  private final SearchOctopusModule module;

  // Asked for a SearchOctopusModel before each module call, so each get() returns whatever this
  // provider yields.
  private final Provider<SearchOctopusModel> modelProvider;

  public SearchOctopusModule_ProvideSearchOctopusModelFactory(SearchOctopusModule module,
      Provider<SearchOctopusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchOctopusContract.Model get() {
    return proxyProvideSearchOctopusModel(module, modelProvider.get());
  }

  // Static way to build the factory; it does the same as the constructor.
  public static SearchOctopusModule_ProvideSearchOctopusModelFactory create(
      SearchOctopusModule module, Provider<SearchOctopusModel> modelProvider) {
    return new SearchOctopusModule_ProvideSearchOctopusModelFactory(module, modelProvider);
  }

  // Also callable directly with a model in hand; a null result from the module throws a
  // NullPointerException with the message shown.
  public static SearchOctopusContract.Model proxyProvideSearchOctopusModel(
      SearchOctopusModule instance, SearchOctopusModel model) {
    return Preconditions.checkNotNull(instance.provideSearchOctopusModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
