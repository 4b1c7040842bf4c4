/*
 * Adapts UserCenterCollectionFragmentModule.provideAccountModel to Dagger's Factory interface.
 * get() pulls a model from the injected Provider, passes it through the module method and rejects
 * a null result. create builds an instance from a module and a provider. The static proxy runs the
 * same module call and check on objects the caller supplies, with no Provider involved.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserCentertCollectionFragmentContract;
import com.dravitro.cufa.mvp.model.UserCenterCollectionFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCenterCollectionFragmentModule_ProvideAccountModelFactory implements Factory<UserCentertCollectionFragmentContract.Model> {
  private final UserCenterCollectionFragmentModule module;

  /**
   * Queried again on every get(); the factory stores no result of its own.
   */
  private final Provider<UserCenterCollectionFragmModel> modelProvider;

  public UserCenterCollectionFragmentModule_ProvideAccountModelFactory(UserCenterCollectionFragmentModule module, Provider<UserCenterCollectionFragmModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCentertCollectionFragmentContract.Model get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.provideAccountModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterCollectionFragmentModule_ProvideAccountModelFactory create(UserCenterCollectionFragmentModule module, Provider<UserCenterCollectionFragmModel> modelProvider) {  
    return new UserCenterCollectionFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserCenterCollectionFragmentModule#provideAccountModel(UserCenterCollectionFragmModel)}. */
  public static UserCentertCollectionFragmentContract.Model proxyProvideAccountModel(UserCenterCollectionFragmentModule instance, UserCenterCollectionFragmModel model) {  
    // The model passed in goes straight to the module, so no Provider lookup happens.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
