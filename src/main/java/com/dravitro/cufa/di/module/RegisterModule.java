/*
 * Dagger module that provides RegisterContract.View from its constructor argument and exposes
 * RegisterModel as RegisterContract.Model.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.RegisterContract;
import com.dravitro.cufa.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideAccountModel(RegisterModel model) {
        return model;
    }
}
