/*
 * Fills ComentReplyActivity's presenter for Dagger. Each injectMembers call takes a fresh value
 * from the provider and hands it to BaseManagerActivity_MembersInjector, which sets mPresenter.
 */
package com.dravitro.cufa.mvp.ui.activity;

import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.presenter.CommentReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComentReplyActivity_MembersInjector implements MembersInjector<ComentReplyActivity> {
    private final Provider<CommentReplyPresenter> mPresenterProvider;

    public ComentReplyActivity_MembersInjector(Provider<CommentReplyPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<ComentReplyActivity> create(Provider<CommentReplyPresenter> provider) {
        return new ComentReplyActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ComentReplyActivity comentReplyActivity) {
        // The provider is queried on every call, so it decides whether activities share one
        // presenter instance.
        BaseManagerActivity_MembersInjector.injectMPresenter(comentReplyActivity, this.mPresenterProvider.get());
    }
}
