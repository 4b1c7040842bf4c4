/*
 * Dagger module that supplies HomeContract's View and Model bindings. The view comes from the
 * constructor and the model is whatever HomeModel the graph builds.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.HomeContract;
import com.dravitro.cufa.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideAccountView() {
        // Dagger refuses a null return from this provider, so a module built with a null view
        // fails when the view is first requested.
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeContract.Model provideAccountModel(HomeModel model) {
        return model;
    }
}
