/*
 * Supplies PersonInfoContract.Model. Each get() fetches a PersonInfoModel from the injected
 * provider and passes it to PersonInfoModule.provideAccountModel, which returns it unchanged, then
 * null-checks the result. The static create and proxy methods let a caller build the factory or
 * run the step with values already at hand.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PersonInfoContract;
import com.dravitro.cufa.mvp.model.PersonInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfoModule_ProvideAccountModelFactory
    implements Factory<PersonInfoContract.Model> {
  private final PersonInfoModule module;

  private final Provider<PersonInfoModel> modelProvider;

  public PersonInfoModule_ProvideAccountModelFactory(
      PersonInfoModule module, Provider<PersonInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonInfoContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static PersonInfoModule_ProvideAccountModelFactory create(
      PersonInfoModule module, Provider<PersonInfoModel> modelProvider) {
    return new PersonInfoModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static PersonInfoContract.Model proxyProvideAccountModel(
      PersonInfoModule instance, PersonInfoModel model) {
    // A null here can come only from the model provider, and it throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
