/*
 * Connects UserProfileModule.provideAccountView to Dagger's Factory interface, returning the View
 * that the module was built with and refusing null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.UserProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileModule_ProvideAccountViewFactory implements Factory<UserProfileContract.View> {
  private final UserProfileModule module;

  public UserProfileModule_ProvideAccountViewFactory(UserProfileModule module) {  
    this.module = module;
  }

  @Override
  public UserProfileContract.View get() {  
    // A module built with a null View makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserProfileModule_ProvideAccountViewFactory create(UserProfileModule module) {  
    return new UserProfileModule_ProvideAccountViewFactory(module);
  }

  /** Proxies {@link UserProfileModule#provideAccountView()}. */
  public static UserProfileContract.View proxyProvideAccountView(UserProfileModule instance) {  
    // Same null check as get(), for a caller holding the module.
    return Preconditions.checkNotNull(
        instance.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
