/*
 * Supplies HomeFrgmContract.Model to Dagger by taking a HomeFrgmModel from the injected provider
 * and passing it through HomeFrgmModule.provideAccountModel. get() and the static proxy share one
 * path, so code that holds only a module and a model can reach the same null-checked result
 * without building a factory.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeFrgmContract;
import com.dravitro.cufa.mvp.model.HomeFrgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFrgmModule_ProvideAccountModelFactory implements Factory<HomeFrgmContract.Model> {
  private final HomeFrgmModule module;

  /**
   * Asked again on every get(), so whether the same model is shared depends on this provider.
   */
  private final Provider<HomeFrgmModel> modelProvider;

  public HomeFrgmModule_ProvideAccountModelFactory(HomeFrgmModule module,
      Provider<HomeFrgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFrgmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static HomeFrgmModule_ProvideAccountModelFactory create(HomeFrgmModule module,
      Provider<HomeFrgmModel> modelProvider) {
    return new HomeFrgmModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static HomeFrgmContract.Model proxyProvideAccountModel(HomeFrgmModule instance,
      HomeFrgmModel model) {
    // If the module returns null, this throws NullPointerException with the message shown, so null
    // never reaches the graph.
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
