/*
 * Returns the View stored by the constructor and exposes the injected MyFollowModel as
 * MyFollowContract.Model, both @ActivityScope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.MyFollowContract;
import com.dravitro.cufa.mvp.model.MyFollowModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFollowModule {
    private MyFollowContract.View view;

    /**
     * 构建MyFollowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public MyFollowModule(MyFollowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyFollowContract.View provideAccountView() {
        return this.view;
    }

    /**
     * Only a type widening; Dagger supplies the MyFollowModel before calling this.
     */
    @ActivityScope
    @Provides
    MyFollowContract.Model provideAccountModel(MyFollowModel model) {
        return model;
    }
}
