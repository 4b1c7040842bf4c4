/*
 * Adapts UserPublishCommentFragmentModule.provideAccountView to Dagger's Factory interface. It
 * returns the View stored in the module and refuses null; the static proxy does the same for a
 * given instance.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserPublishCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPublishCommentFragmentModule_ProvideAccountViewFactory implements Factory<UserPublishCommentContract.View> {
  private final UserPublishCommentFragmentModule module;

  public UserPublishCommentFragmentModule_ProvideAccountViewFactory(UserPublishCommentFragmentModule module) {  
    this.module = module;
  }

  @Override
  public UserPublishCommentContract.View get() {  
    // Throws NullPointerException with the message below when the module's View is null.
    return Preconditions.checkNotNull(
        module.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserPublishCommentFragmentModule_ProvideAccountViewFactory create(UserPublishCommentFragmentModule module) {  
    return new UserPublishCommentFragmentModule_ProvideAccountViewFactory(module);
  }

  /** Proxies {@link UserPublishCommentFragmentModule#provideAccountView()}. */
  public static UserPublishCommentContract.View proxyProvideAccountView(UserPublishCommentFragmentModule instance) {  
    // Same check as get(), applied to an explicitly passed module.
    return Preconditions.checkNotNull(
        instance.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
