/*
 * Supplies MyFollowContract.Model: get() fetches a MyFollowModel from modelProvider, then routes
 * it through MyFollowModule.provideAccountModel with a null check on the result.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyFollowContract;
import com.dravitro.cufa.mvp.model.MyFollowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFollowModule_ProvideAccountModelFactory implements Factory<MyFollowContract.Model> {
  private final MyFollowModule module;

  /**
   * Asked on each get(); the factory itself caches nothing, so instance sharing depends on this
   * provider.
   */
  private final Provider<MyFollowModel> modelProvider;

  public MyFollowModule_ProvideAccountModelFactory(MyFollowModule module,
      Provider<MyFollowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFollowContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static MyFollowModule_ProvideAccountModelFactory create(MyFollowModule module,
      Provider<MyFollowModel> modelProvider) {
    return new MyFollowModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /**
   * Static form usable without a factory; a null model comes back from provideAccountModel
   * unchanged and is rejected with NullPointerException.
   */
  public static MyFollowContract.Model proxyProvideAccountModel(MyFollowModule instance,
      MyFollowModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
