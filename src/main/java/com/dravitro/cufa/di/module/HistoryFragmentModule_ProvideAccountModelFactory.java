/*
 * Builds the HistoryFragmContract.Model binding: get takes a HistoryFragmModel from the provider
 * and passes it through the module's provideAccountModel via the static proxy, which rejects null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HistoryFragmContract;
import com.dravitro.cufa.mvp.model.HistoryFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryFragmentModule_ProvideAccountModelFactory implements Factory<HistoryFragmContract.Model> {
  private final HistoryFragmentModule module;

  /**
   * Asked anew on every get call; the factory keeps no model, so reuse depends on the provider.
   */
  private final Provider<HistoryFragmModel> modelProvider;

  public HistoryFragmentModule_ProvideAccountModelFactory(
      HistoryFragmentModule module, Provider<HistoryFragmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryFragmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static HistoryFragmentModule_ProvideAccountModelFactory create(
      HistoryFragmentModule module, Provider<HistoryFragmModel> modelProvider) {
    return new HistoryFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static HistoryFragmContract.Model proxyProvideAccountModel(
      HistoryFragmentModule instance, HistoryFragmModel model) {
    // provideAccountModel returns its argument, so only a null from the provider fails here.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
