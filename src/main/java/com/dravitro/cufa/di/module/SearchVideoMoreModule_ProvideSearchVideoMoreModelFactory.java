/*
 * Supplies the SearchVideoMoreContract.Model binding by routing a SearchVideoMoreModel from
 * another provider through the module's provideSearchVideoMoreModel method. create builds the
 * factory from the module and that provider. Each get call then asks the provider for a model
 * instance and passes it to the static proxy, which invokes the module method and rejects a null
 * result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchVideoMoreContract;
import com.dravitro.cufa.mvp.model.SearchVideoMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchVideoMoreModule_ProvideSearchVideoMoreModelFactory implements Factory<SearchVideoMoreContract.Model> {
  private final SearchVideoMoreModule module;

  /**
   * Queried on each get call. This factory keeps no cached result, so whether the model is reused
   * depends on how the provider itself is scoped.
   */
  private final Provider<SearchVideoMoreModel> modelProvider;

  public SearchVideoMoreModule_ProvideSearchVideoMoreModelFactory(
      SearchVideoMoreModule module, Provider<SearchVideoMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchVideoMoreContract.Model get() {
    return proxyProvideSearchVideoMoreModel(module, modelProvider.get());
  }

  public static SearchVideoMoreModule_ProvideSearchVideoMoreModelFactory create(
      SearchVideoMoreModule module, Provider<SearchVideoMoreModel> modelProvider) {
    return new SearchVideoMoreModule_ProvideSearchVideoMoreModelFactory(module, modelProvider);
  }

  public static SearchVideoMoreContract.Model proxyProvideSearchVideoMoreModel(
      SearchVideoMoreModule instance, SearchVideoMoreModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchVideoMoreModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
