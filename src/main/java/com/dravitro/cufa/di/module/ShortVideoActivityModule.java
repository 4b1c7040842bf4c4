/*
 * Holds the view supplied by whoever builds this module and offers it as the contract's View
 * binding, together with an injected ShortVideoActivityModel as its Model binding. Both provider
 * methods are marked ActivityScope, so within one component each binding is resolved once and then
 * reused.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.ShortVideoActivityContract;
import com.dravitro.cufa.mvp.model.ShortVideoActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShortVideoActivityModule {

    private ShortVideoActivityContract.View view;

    /**
     * 构建ShortVideoActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShortVideoActivityModule(ShortVideoActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShortVideoActivityContract.View provideHomeVideoView() {
        return view;
    }


    @ActivityScope
    @Provides
    ShortVideoActivityContract.Model provideHomeVideoModel(ShortVideoActivityModel model) {
        return model;
    }
}
