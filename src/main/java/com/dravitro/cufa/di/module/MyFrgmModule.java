/*
 * Hands out the View given to the constructor and the injected MyFrgmModel as
 * MyFrgmContract.Model, both @ActivityScope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.MyFrgmContract;
import com.dravitro.cufa.mvp.model.MyFrgmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFrgmModule {
    /**
     * Assigned once by the constructor and returned as is by provideAccountView, with no null
     * check.
     */
    private MyFrgmContract.View view;

    /**
     * 构建MyFrgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public MyFrgmModule(MyFrgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyFrgmContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyFrgmContract.Model provideAccountModel(MyFrgmModel model) {
        return model;
    }
}
