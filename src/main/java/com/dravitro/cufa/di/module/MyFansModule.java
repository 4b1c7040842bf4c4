/*
 * Returns the View given to the constructor and the injected MyFansModel as MyFansContract.Model,
 * both @ActivityScope, under the method names provideAccountView and provideAccountModel.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.MyFansContract;
import com.dravitro.cufa.mvp.model.MyFansModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFansModule {
    private MyFansContract.View view;

    public MyFansModule(MyFansContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyFansContract.View provideAccountView() {
        return view;
    }


    @ActivityScope
    @Provides
    MyFansContract.Model provideAccountModel(MyFansModel model) {
        return model;
    }
}
