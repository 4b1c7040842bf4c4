/*
 * Supplies a SearchCircleActivity with its presenter. Each injectMembers call takes one presenter
 * from the provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.SearchCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCircleActivity_MembersInjector implements MembersInjector<SearchCircleActivity> {

    private final Provider<SearchCirclePresenter> mPresenterProvider;

    public SearchCircleActivity_MembersInjector(Provider<SearchCirclePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchCircleActivity> create(
            Provider<SearchCirclePresenter> mPresenterProvider) {
        return new SearchCircleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchCircleActivity instance) {
        // get() is called on every injection, so whether two activities share a presenter depends
        // on the provider.
        BaseManagerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
