/*
 * Connects UserProfileModule.provideAccountModel to Dagger's Factory interface. get() obtains a
 * UserProfileModel from modelProvider, routes it through the module method and rejects null. The
 * static proxy does the same with a caller-supplied model and module.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserProfileContract;
import com.dravitro.cufa.mvp.model.UserProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ProvideAccountModelFactory implements Factory<UserProfileContract.Model> {
  private final UserProfileModule module;

  /**
   * Asked again on every get(); nothing is cached in this factory.
   */
  private final Provider<UserProfileModel> modelProvider;

  public UserProfileModule_ProvideAccountModelFactory(UserProfileModule module, Provider<UserProfileModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserProfileContract.Model get() {  
    // NullPointerException with this message results if the module method yields null.
    return Preconditions.checkNotNull(
        module.provideAccountModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserProfileModule_ProvideAccountModelFactory create(UserProfileModule module, Provider<UserProfileModel> modelProvider) {  
    return new UserProfileModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserProfileModule#provideAccountModel(UserProfileModel)}. */
  public static UserProfileContract.Model proxyProvideAccountModel(UserProfileModule instance, UserProfileModel model) {  
    // No Provider is used; the supplied model goes straight to the module.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
