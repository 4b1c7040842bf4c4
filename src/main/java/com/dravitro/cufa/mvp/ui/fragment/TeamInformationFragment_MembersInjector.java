/*
 * Dagger members injector for TeamInformationFragment: it holds a presenter Provider and, on each
 * injectMembers call, takes one presenter from it and hands it to the base fragment's injector to
 * set mPresenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.mvp.presenter.TeamInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInformationFragment_MembersInjector implements MembersInjector<TeamInformationFragment> {
    private final Provider<TeamInformationPresenter> mPresenterProvider;

    public TeamInformationFragment_MembersInjector(Provider<TeamInformationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeamInformationFragment> create(Provider<TeamInformationPresenter> mPresenterProvider) {
        return new TeamInformationFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TeamInformationFragment instance) {
        // Each call asks the provider again, so whether two fragments share a presenter depends on
        // the provider's scope.
        BaseManagerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
