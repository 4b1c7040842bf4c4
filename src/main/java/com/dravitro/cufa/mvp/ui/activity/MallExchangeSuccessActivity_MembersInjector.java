/*
 * Supplies MallExchangeSuccessActivity with its presenter. The provider is handed in once, at
 * construction or through create. Each injectMembers call then takes one presenter from it and
 * stores it through the base activity's injector, so the presenter field sits in
 * BaseManagerActivity and not in this activity.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MallExchangeSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallExchangeSuccessActivity_MembersInjector implements MembersInjector<MallExchangeSuccessActivity> {
    private final Provider<MallExchangeSuccessPresenter> mPresenterProvider;

    public MallExchangeSuccessActivity_MembersInjector(Provider<MallExchangeSuccessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MallExchangeSuccessActivity> create(Provider<MallExchangeSuccessPresenter> mPresenterProvider) {
        return new MallExchangeSuccessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MallExchangeSuccessActivity instance) {
        // Calls get once per injection; whether that returns a fresh or shared presenter depends
        // on how the provider is scoped.
        BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
