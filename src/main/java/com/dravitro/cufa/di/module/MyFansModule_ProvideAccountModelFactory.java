/*
 * Supplies MyFansContract.Model: get() obtains a MyFansModel from modelProvider, hands it to
 * MyFansModule.provideAccountModel and returns it only if it is non-null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyFansContract;
import com.dravitro.cufa.mvp.model.MyFansModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFansModule_ProvideAccountModelFactory implements Factory<MyFansContract.Model> {
  private final MyFansModule module;

  /**
   * Called once per get(); the factory keeps no copy of what it returns.
   */
  private final Provider<MyFansModel> modelProvider;

  public MyFansModule_ProvideAccountModelFactory(MyFansModule module,
      Provider<MyFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFansContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static MyFansModule_ProvideAccountModelFactory create(MyFansModule module,
      Provider<MyFansModel> modelProvider) {
    return new MyFansModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /**
   * Callable with an existing module and model, without a factory; provideAccountModel returns its
   * argument unchanged, so passing null here throws NullPointerException with the message below.
   */
  public static MyFansContract.Model proxyProvideAccountModel(MyFansModule instance,
      MyFansModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
