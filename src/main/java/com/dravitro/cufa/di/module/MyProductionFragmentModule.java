/*
 * Returns the View passed to the constructor and exposes the injected MyProductionFragmModel as
 * MyProductionFragmContract.Model, both @ActivityScope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.MyProductionFragmContract;
import com.dravitro.cufa.mvp.model.MyProductionFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyProductionFragmentModule {
    /**
     * Set once by the constructor and returned unchanged by provideAccountView.
     */
    private MyProductionFragmContract.View view;

    /**
     * 构建MyProductionFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public MyProductionFragmentModule(MyProductionFragmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyProductionFragmContract.View provideAccountView() {
        return this.view;
    }

    /**
     * No conversion: Dagger supplies the MyProductionFragmModel and this returns it typed as the
     * contract Model.
     */
    @ActivityScope
    @Provides
    MyProductionFragmContract.Model provideAccountModel(MyProductionFragmModel model) {
        return model;
    }
}
