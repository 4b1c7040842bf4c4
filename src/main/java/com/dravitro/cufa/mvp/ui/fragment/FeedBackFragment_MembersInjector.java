/*
 * Fills in a FeedBackFragment's presenter: injectMembers takes a FeedBackFgPresenter from the
 * provider and hands it to BaseManagerFragment_MembersInjector, which sets the inherited
 * mPresenter field.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.FeedBackFgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {


    private final Provider<FeedBackFgPresenter> mPresenterProvider;

    public FeedBackFragment_MembersInjector(Provider<FeedBackFgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeedBackFragment> create(Provider<FeedBackFgPresenter> mPresenterProvider) {
        return new FeedBackFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedBackFragment instance) {
        // Calls get() on every injection, so whether presenter instances are shared depends on the
        // provider's scope.
        BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
