/*
 * Supplies the change-password screen's View and Model to the graph. The View is the instance
 * passed to the constructor, and the Model is whatever ChangePasswordModel the graph supplies.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.ChangePasswordContract;
import com.dravitro.cufa.mvp.model.ChangePasswordModel;

import dagger.Provides;

@dagger.Module
public class ChangePasswordModule {
    /**
     * Kept for the module's lifetime and returned unchanged on every provideAccountView call.
     */
    private ChangePasswordContract.View view;

    /**
     * 构建ChangePasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChangePasswordModule(ChangePasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePasswordContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangePasswordContract.Model provideAccountModel(ChangePasswordModel model) {
        return model;
    }
}
