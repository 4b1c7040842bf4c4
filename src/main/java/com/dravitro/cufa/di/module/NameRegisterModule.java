/*
 * Keeps the view passed in at construction and exposes it, together with an injected
 * NameRegisterModel, as the two contract bindings under the activity scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.NameRegisterContract;
import com.dravitro.cufa.mvp.model.NameRegisterModel;

import dagger.Provides;

@dagger.Module
public class NameRegisterModule {
    private NameRegisterContract.View view;

    /**
     * 构建NameRegisterModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public NameRegisterModule(NameRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NameRegisterContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NameRegisterContract.Model provideAccountModel(NameRegisterModel model) {
        return model;
    }
}
