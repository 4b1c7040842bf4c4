/*
 * Wraps UserFansFollowFragmentModule.provideAccountView as a Dagger Factory that returns the
 * module's stored View and refuses null. create and the static proxy reach the same module method.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserFansFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFansFollowFragmentModule_ProvideAccountViewFactory implements Factory<UserFansFollowContract.View> {
  private final UserFansFollowFragmentModule module;

  public UserFansFollowFragmentModule_ProvideAccountViewFactory(UserFansFollowFragmentModule module) {  
    this.module = module;
  }

  @Override
  public UserFansFollowContract.View get() {  
    // Throws NullPointerException with the message below if the module holds a null View.
    return Preconditions.checkNotNull(
        module.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFansFollowFragmentModule_ProvideAccountViewFactory create(UserFansFollowFragmentModule module) {  
    return new UserFansFollowFragmentModule_ProvideAccountViewFactory(module);
  }

  /** Proxies {@link UserFansFollowFragmentModule#provideAccountView()}. */
  public static UserFansFollowContract.View proxyProvideAccountView(UserFansFollowFragmentModule instance) {  
    // Same check as get(), on an explicitly passed module instance.
    return Preconditions.checkNotNull(
        instance.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
