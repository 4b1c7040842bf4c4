/*
 * Returns the View handed to the constructor and exposes the injected NameAuthenticationModel as
 * NameAuthenticationContract.Model, both marked @ActivityScope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;
import com.dravitro.cufa.mvp.model.NameAuthenticationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NameAuthenticationModule {
    /**
     * Set once by the constructor with no null check and returned unchanged by provideAccountView.
     */
    private NameAuthenticationContract.View view;

    /**
     * 构建NameAuthenticationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public NameAuthenticationModule(NameAuthenticationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NameAuthenticationContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NameAuthenticationContract.Model provideAccountModel(NameAuthenticationModel model) {
        return model;
    }
}
