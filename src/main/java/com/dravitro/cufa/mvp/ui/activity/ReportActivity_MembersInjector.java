/*
 * Injects a ReportActivity by taking a presenter from the provider and passing it to the base
 * activity's presenter injection. create and the constructor only store the provider. Each
 * injectMembers call asks the provider again, so whether presenters are shared depends on how that
 * provider is scoped.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.ReportActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
    private final Provider<ReportActivityPresenter> mPresenterProvider;

    public ReportActivity_MembersInjector(
            Provider<ReportActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReportActivity> create(
            Provider<ReportActivityPresenter> mPresenterProvider) {
        return new ReportActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReportActivity instance) {
        BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
