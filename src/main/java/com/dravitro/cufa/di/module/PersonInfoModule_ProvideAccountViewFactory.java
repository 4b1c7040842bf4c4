/*
 * Supplies PersonInfoContract.View by returning the view held by PersonInfoModule on every get(),
 * keeping no copy in this class.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PersonInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoModule_ProvideAccountViewFactory
    implements Factory<PersonInfoContract.View> {
  private final PersonInfoModule module;

  public PersonInfoModule_ProvideAccountViewFactory(PersonInfoModule module) {
    this.module = module;
  }

  @Override
  public PersonInfoContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static PersonInfoModule_ProvideAccountViewFactory create(PersonInfoModule module) {
    return new PersonInfoModule_ProvideAccountViewFactory(module);
  }

  /**
   * Because the module returns its constructor argument, a null view passed there makes this throw
   * NullPointerException with the message below.
   */
  public static PersonInfoContract.View proxyProvideAccountView(PersonInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
