/*
 * Dagger module that exposes a View given at construction and maps the concrete HomeMediaFrgmModel
 * onto the contract's Model. Both bindings are marked @ActivityScope, so inside a component of
 * that scope each is made once and then reused.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.HomeMediaFrgmContract;
import com.dravitro.cufa.mvp.model.HomeMediaFrgmModel;

import dagger.Provides;

@dagger.Module
public class HomeMediaFrgmModule {

    /**
     * Set only by the constructor; if it is null, the view factory throws as soon as the view is
     * requested.
     */
    private HomeMediaFrgmContract.View view;

    /**
     * 构建HomeMediaFrgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeMediaFrgmModule(HomeMediaFrgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeMediaFrgmContract.View provideHomeMediaView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeMediaFrgmContract.Model provideHomeMediaModel(HomeMediaFrgmModel model) {
        return model;
    }

}
