/*
 * Adapts UserCenterCollectionFragmentModule.provideAccountView to Dagger's Factory interface,
 * returning the View that the module was built with and refusing null. The static proxy gives the
 * same result for an explicit module instance.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserCentertCollectionFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterCollectionFragmentModule_ProvideAccountViewFactory implements Factory<UserCentertCollectionFragmentContract.View> {
  private final UserCenterCollectionFragmentModule module;

  public UserCenterCollectionFragmentModule_ProvideAccountViewFactory(UserCenterCollectionFragmentModule module) {  
    this.module = module;
  }

  @Override
  public UserCentertCollectionFragmentContract.View get() {  
    // A module constructed with a null View makes this throw NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterCollectionFragmentModule_ProvideAccountViewFactory create(UserCenterCollectionFragmentModule module) {  
    return new UserCenterCollectionFragmentModule_ProvideAccountViewFactory(module);
  }

  /** Proxies {@link UserCenterCollectionFragmentModule#provideAccountView()}. */
  public static UserCentertCollectionFragmentContract.View proxyProvideAccountView(UserCenterCollectionFragmentModule instance) {  
    // Same null check as get(), for a caller that holds the module directly.
    return Preconditions.checkNotNull(
        instance.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
