package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.LoginContract;
import com.dravitro.cufa.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that provides LoginContract.View from its constructor argument and exposes
 * LoginModel as LoginContract.Model.
 */
@Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideAccountModel(LoginModel model) {
        return model;
    }
}
