/*
 * Makes ComentFgModule.provideAccountModel usable as a Factory. Each get() fetches a
 * ComentFragmModel from modelProvider, hands it to the module method and checks the result for
 * null. create builds a factory instance, and the static proxy performs the same checked call
 * directly.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ComentFragmContract;
import com.dravitro.cufa.mvp.model.ComentFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComentFgModule_ProvideAccountModelFactory implements Factory<ComentFragmContract.Model> {
  private final ComentFgModule module;

  private final Provider<ComentFragmModel> modelProvider;

  public ComentFgModule_ProvideAccountModelFactory(
      ComentFgModule module, Provider<ComentFragmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComentFragmContract.Model get() {
    // The model provider is called on every get(), so sharing depends on how that provider is
    // scoped.
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static ComentFgModule_ProvideAccountModelFactory create(
      ComentFgModule module, Provider<ComentFragmModel> modelProvider) {
    return new ComentFgModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static ComentFragmContract.Model proxyProvideAccountModel(
      ComentFgModule instance, ComentFragmModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
