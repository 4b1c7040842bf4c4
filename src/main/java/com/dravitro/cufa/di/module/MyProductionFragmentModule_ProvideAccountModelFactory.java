/*
 * Supplies MyProductionFragmContract.Model: get() obtains a MyProductionFragmModel from
 * modelProvider, passes it to MyProductionFragmentModule.provideAccountModel and returns the
 * result once it is known to be non-null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyProductionFragmContract;
import com.dravitro.cufa.mvp.model.MyProductionFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProductionFragmentModule_ProvideAccountModelFactory implements Factory<MyProductionFragmContract.Model> {
  private final MyProductionFragmentModule module;

  /**
   * Queried on every get(); the factory keeps no copy, so whether models are shared depends on
   * this provider.
   */
  private final Provider<MyProductionFragmModel> modelProvider;

  public MyProductionFragmentModule_ProvideAccountModelFactory(MyProductionFragmentModule module,
      Provider<MyProductionFragmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyProductionFragmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static MyProductionFragmentModule_ProvideAccountModelFactory create(
      MyProductionFragmentModule module, Provider<MyProductionFragmModel> modelProvider) {
    return new MyProductionFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /**
   * Static variant for callers already holding the module and model; provideAccountModel returns
   * its argument, so a null model raises NullPointerException with the message below.
   */
  public static MyProductionFragmContract.Model proxyProvideAccountModel(
      MyProductionFragmentModule instance, MyProductionFragmModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
