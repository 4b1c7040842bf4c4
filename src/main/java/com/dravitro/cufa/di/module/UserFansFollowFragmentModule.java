/*
 * Supplies the UserFansFollowContract View that is passed in at construction, and the injected
 * UserFansFollowFragmModel exposed as the contract's Model.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.UserFansFollowContract;
import com.dravitro.cufa.mvp.model.UserFansFollowFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserFansFollowFragmentModule {
    /**
     * Returned as is by provideAccountView; null is accepted here but rejected later by the View
     * factory.
     */
    private UserFansFollowContract.View view;

    public UserFansFollowFragmentModule(UserFansFollowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserFansFollowContract.View provideAccountView() {
        return view;
    }

    /**
     * Under ActivityScope, a matching component hands out one model instance.
     */
    @ActivityScope
    @Provides
    UserFansFollowContract.Model provideAccountModel(UserFansFollowFragmModel model) {
        return model;
    }
}
