/*
 * Wraps UserFansFollowFragmentModule.provideAccountModel as a Dagger Factory. Each get() fetches a
 * model from modelProvider, hands it to the module method and checks the result for null. The
 * static proxy repeats the module call and check for a model the caller passes in, skipping the
 * Provider.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserFansFollowContract;
import com.dravitro.cufa.mvp.model.UserFansFollowFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFansFollowFragmentModule_ProvideAccountModelFactory implements Factory<UserFansFollowContract.Model> {
  private final UserFansFollowFragmentModule module;

  /**
   * Read on each get() call; this class caches nothing itself.
   */
  private final Provider<UserFansFollowFragmModel> modelProvider;

  public UserFansFollowFragmentModule_ProvideAccountModelFactory(UserFansFollowFragmentModule module, Provider<UserFansFollowFragmModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserFansFollowContract.Model get() {  
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAccountModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFansFollowFragmentModule_ProvideAccountModelFactory create(UserFansFollowFragmentModule module, Provider<UserFansFollowFragmModel> modelProvider) {  
    return new UserFansFollowFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserFansFollowFragmentModule#provideAccountModel(UserFansFollowFragmModel)}. */
  public static UserFansFollowContract.Model proxyProvideAccountModel(UserFansFollowFragmentModule instance, UserFansFollowFragmModel model) {  
    // Uses the given model directly instead of asking a Provider.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
