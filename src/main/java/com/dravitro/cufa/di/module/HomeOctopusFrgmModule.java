/*
 * Dagger module that supplies the View passed to its constructor and binds HomeOctopusFrgmModel as
 * the contract's Model. Both bindings are under @ActivityScope, so a component of that scope
 * creates each once.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.HomeOctopusFrgmContract;
import com.dravitro.cufa.mvp.model.HomeOctopusFrgmModel;

import dagger.Provides;

@dagger.Module
public class HomeOctopusFrgmModule {

    private HomeOctopusFrgmContract.View view;

    /**
     * 构建HomeOctopusFrgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeOctopusFrgmModule(HomeOctopusFrgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeOctopusFrgmContract.View provideHomeOctopusView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeOctopusFrgmContract.Model provideHomeOctopusModel(HomeOctopusFrgmModel model) {
        return model;
    }

}
