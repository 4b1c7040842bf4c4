/*
 * Holds the view passed in at construction and provides it as SpecialContract.View, while binding
 * SpecialContract.Model to an injected SpecialModel. Each provider method simply returns its field
 * or its input. ActivityScope makes each binding a single instance per component.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.SpecialContract;
import com.dravitro.cufa.mvp.model.SpecialModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialModule {

    private SpecialContract.View view;

    /**
     * 构建SpecialModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SpecialModule(SpecialContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    SpecialContract.View provideSpecialView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SpecialContract.Model provideSpecialModel(SpecialModel model) {
        return model;
    }
}
