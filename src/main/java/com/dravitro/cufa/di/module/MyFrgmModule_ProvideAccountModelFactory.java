/*
 * Supplies MyFrgmContract.Model: get() takes a MyFrgmModel from modelProvider and returns what
 * MyFrgmModule.provideAccountModel gives back, after checking it is not null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyFrgmContract;
import com.dravitro.cufa.mvp.model.MyFrgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFrgmModule_ProvideAccountModelFactory implements Factory<MyFrgmContract.Model> {
  private final MyFrgmModule module;

  private final Provider<MyFrgmModel> modelProvider;

  public MyFrgmModule_ProvideAccountModelFactory(MyFrgmModule module,
      Provider<MyFrgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFrgmContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static MyFrgmModule_ProvideAccountModelFactory create(MyFrgmModule module,
      Provider<MyFrgmModel> modelProvider) {
    return new MyFrgmModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /**
   * Lets code holding a module and model skip the factory; provideAccountModel passes the model
   * straight through, so a null argument ends in NullPointerException with the message below.
   */
  public static MyFrgmContract.Model proxyProvideAccountModel(MyFrgmModule instance,
      MyFrgmModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
