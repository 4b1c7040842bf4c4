/*
 * Supplies PushReplyMeContract.Model: get() takes a PushReplyMeModel from the provider, passes it
 * through the module's provideAccountModel, and returns the result as the contract type.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PushReplyMeContract;
import com.dravitro.cufa.mvp.model.PushReplyMeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushReplyMeModule_ProvideAccountModelFactory implements Factory<PushReplyMeContract.Model> {
  // Module whose provideAccountModel is called on every get().
  private final PushReplyMeModule module;

  // Asked for a PushReplyMeModel before each module call, so each get() returns whatever this
  // provider yields.
  private final Provider<PushReplyMeModel> modelProvider;

  public PushReplyMeModule_ProvideAccountModelFactory(PushReplyMeModule module,
      Provider<PushReplyMeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PushReplyMeContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  // Static way to build the factory; it does the same as the constructor.
  public static PushReplyMeModule_ProvideAccountModelFactory create(PushReplyMeModule module,
      Provider<PushReplyMeModel> modelProvider) {
    return new PushReplyMeModule_ProvideAccountModelFactory(module, modelProvider);
  }

  // Also callable with a model already in hand; a null result throws a NullPointerException with
  // the message shown.
  public static PushReplyMeContract.Model proxyProvideAccountModel(PushReplyMeModule instance,
      PushReplyMeModel model) {
    return Preconditions.checkNotNull(instance.provideAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
