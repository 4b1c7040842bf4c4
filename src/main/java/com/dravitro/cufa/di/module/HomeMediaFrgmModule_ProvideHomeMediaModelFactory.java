/*
 * Produces HomeMediaFrgmContract.Model by fetching a HomeMediaFrgmModel from its provider and
 * passing it to HomeMediaFrgmModule.provideHomeMediaModel, which returns that same object. The
 * result is checked for null, so a provider that yields null ends in NullPointerException rather
 * than a null binding. The factory keeps no instance, so each get() repeats the whole path.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeMediaFrgmContract;
import com.dravitro.cufa.mvp.model.HomeMediaFrgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMediaFrgmModule_ProvideHomeMediaModelFactory implements Factory<HomeMediaFrgmContract.Model> {
  private final HomeMediaFrgmModule module;

  private final Provider<HomeMediaFrgmModel> modelProvider;

  public HomeMediaFrgmModule_ProvideHomeMediaModelFactory(HomeMediaFrgmModule module,
      Provider<HomeMediaFrgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeMediaFrgmContract.Model get() {
    // The provider is asked before the module method runs; the module just returns its argument.
    return proxyProvideHomeMediaModel(module, modelProvider.get());
  }

  public static HomeMediaFrgmModule_ProvideHomeMediaModelFactory create(HomeMediaFrgmModule module,
      Provider<HomeMediaFrgmModel> modelProvider) {
    return new HomeMediaFrgmModule_ProvideHomeMediaModelFactory(module, modelProvider);
  }

  public static HomeMediaFrgmContract.Model proxyProvideHomeMediaModel(HomeMediaFrgmModule instance,
      HomeMediaFrgmModel model) {
    return Preconditions.checkNotNull(instance.provideHomeMediaModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
