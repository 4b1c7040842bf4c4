/*
 * Supplies IndexFrgmContract.Model by taking an IndexFrgmModel from the provider and passing it
 * through IndexFrgmModule.provideAccountModel, which returns it unchanged. get() runs this path on
 * every call with nothing cached. The static proxy holds the null check, so both routes throw
 * NullPointerException rather than yield null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.IndexFrgmContract;
import com.dravitro.cufa.mvp.model.IndexFrgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexFrgmModule_ProvideAccountModelFactory implements Factory<IndexFrgmContract.Model> {
  private final IndexFrgmModule module;

  /**
   * Asked once per get(); whether the instances repeat is up to this provider.
   */
  private final Provider<IndexFrgmModel> modelProvider;

  public IndexFrgmModule_ProvideAccountModelFactory(IndexFrgmModule module,
      Provider<IndexFrgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexFrgmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static IndexFrgmModule_ProvideAccountModelFactory create(IndexFrgmModule module,
      Provider<IndexFrgmModel> modelProvider) {
    return new IndexFrgmModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static IndexFrgmContract.Model proxyProvideAccountModel(IndexFrgmModule instance,
      IndexFrgmModel model) {
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
