/*
 * Fills in a FeedBackHistoryFragment's presenter by taking a FeedBackHistoryFgPresenter from the
 * provider and passing it to BaseManagerFragment_MembersInjector, which sets the inherited
 * mPresenter field.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.FeedBackHistoryFgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackHistoryFragment_MembersInjector implements MembersInjector<FeedBackHistoryFragment> {
    private final Provider<FeedBackHistoryFgPresenter> mPresenterProvider;

    public FeedBackHistoryFragment_MembersInjector(Provider<FeedBackHistoryFgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, wrapping the same provider.
     */
    public static MembersInjector<FeedBackHistoryFragment> create(Provider<FeedBackHistoryFgPresenter> mPresenterProvider) {
        return new FeedBackHistoryFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedBackHistoryFragment instance) {
        // Takes a value from the provider on each call, so sharing depends on the provider's
        // scope.
        BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
