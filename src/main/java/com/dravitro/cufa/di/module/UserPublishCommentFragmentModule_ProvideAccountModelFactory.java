/*
 * Adapts UserPublishCommentFragmentModule.provideAccountModel to Dagger's Factory interface. get()
 * takes a model from modelProvider, passes it through the module method and rejects a null result.
 * The static proxy performs the same call and check on a model and module the caller provides,
 * without any Provider.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserPublishCommentContract;
import com.dravitro.cufa.mvp.model.UserPublishCommentFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPublishCommentFragmentModule_ProvideAccountModelFactory implements Factory<UserPublishCommentContract.Model> {
  private final UserPublishCommentFragmentModule module;

  /**
   * Consulted afresh on each get(); the factory keeps no result.
   */
  private final Provider<UserPublishCommentFragmModel> modelProvider;

  public UserPublishCommentFragmentModule_ProvideAccountModelFactory(UserPublishCommentFragmentModule module, Provider<UserPublishCommentFragmModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserPublishCommentContract.Model get() {  
    // Preconditions.checkNotNull raises NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(
        module.provideAccountModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserPublishCommentFragmentModule_ProvideAccountModelFactory create(UserPublishCommentFragmentModule module, Provider<UserPublishCommentFragmModel> modelProvider) {  
    return new UserPublishCommentFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserPublishCommentFragmentModule#provideAccountModel(UserPublishCommentFragmModel)}. */
  public static UserPublishCommentContract.Model proxyProvideAccountModel(UserPublishCommentFragmentModule instance, UserPublishCommentFragmModel model) {  
    // The model argument bypasses the Provider and goes directly to the module.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
