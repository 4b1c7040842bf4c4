/*
 * Supplies MatchDetailActivity with its presenter. It keeps the provider passed to the constructor
 * or to create, and on each injectMembers call it stores one presenter from that provider into the
 * field held by BaseManagerActivity.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.MatchDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchDetailActivity_MembersInjector implements MembersInjector<MatchDetailActivity> {
    private final Provider<MatchDetailPresenter> mPresenterProvider;

    public MatchDetailActivity_MembersInjector(Provider<MatchDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MatchDetailActivity> create(Provider<MatchDetailPresenter> mPresenterProvider) {
        return new MatchDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MatchDetailActivity instance) {
        // One get call per injection; the presenter is written through the base class injector,
        // not into a field of MatchDetailActivity itself.
        BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
