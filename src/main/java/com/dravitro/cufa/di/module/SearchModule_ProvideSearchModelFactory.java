/*
 * Supplies SearchContract.Model: get() takes a SearchModel from the provider, passes it through
 * SearchModule's provideSearchModel, and returns the result as the contract.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchContract;
import com.dravitro.cufa.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  // Module whose provideSearchModel is called on every get().
  private final SearchModule module;

  // Asked for a SearchModel before each module call.
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    return proxyProvideSearchModel(module, modelProvider.get());
  }

  // Static way to build the factory; it does the same as the constructor.
  public static SearchModule_ProvideSearchModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  // Also callable with a model in hand; a null result throws a NullPointerException with the
  // message shown.
  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance,
      SearchModel model) {
    return Preconditions.checkNotNull(instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
