/*
 * Supplies the UserPublishCommentContract View handed in at construction, and the injected
 * UserPublishCommentFragmModel typed as the contract's Model.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.UserPublishCommentContract;
import com.dravitro.cufa.mvp.model.UserPublishCommentFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserPublishCommentFragmentModule {
    /**
     * Returned unchanged; null is accepted here and caught only by the View factory's check.
     */
    private UserPublishCommentContract.View view;

    public UserPublishCommentFragmentModule(UserPublishCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserPublishCommentContract.View provideAccountView() {
        return view;
    }

    /**
     * Under ActivityScope, a component with that scope reuses one model instance.
     */
    @ActivityScope
    @Provides
    UserPublishCommentContract.Model provideAccountModel(UserPublishCommentFragmModel model) {
        return model;
    }
}
