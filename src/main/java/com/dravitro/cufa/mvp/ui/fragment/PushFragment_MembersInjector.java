/*
 * Dagger injector for PushFragment that holds a PushFragmPresenter provider. In injectMembers it
 * passes one instance to BaseManagerFragment's injector, which sets the presenter field.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.PushFragmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushFragment_MembersInjector implements MembersInjector<PushFragment> {
    private final Provider<PushFragmPresenter> mPresenterProvider;

    public PushFragment_MembersInjector(Provider<PushFragmPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PushFragment> create(
            Provider<PushFragmPresenter> mPresenterProvider) {
        return new PushFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PushFragment instance) {
        // Calls get() on every injection, so whether the presenter is shared or new depends on the
        // provider's scope.
        BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
