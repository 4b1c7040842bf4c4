/*
 * Dagger module that provides the MatchDetailContract.View given to its constructor and binds
 * MatchDetailModel as the Model. Both bindings are @ActivityScope, so a component of that scope
 * reuses the first instance.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.MatchDetailContract;
import com.dravitro.cufa.mvp.model.MatchDetailModel;

import dagger.Provides;

@dagger.Module
public class MatchDetailModule {

    private MatchDetailContract.View view;

    /**
     * 构建MatchDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MatchDetailModule(MatchDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MatchDetailContract.View provideMatchDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MatchDetailContract.Model provideMatchDetailModel(MatchDetailModel model) {
        return model;
    }

}
