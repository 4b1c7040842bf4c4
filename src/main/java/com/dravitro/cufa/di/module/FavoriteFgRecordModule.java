/*
 * Keeps the FavoriteFgRecordContract.View handed to its constructor and offers it, plus the
 * injected FavoriteFgRecordModel, as the View and Model bindings of the graph.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.FavoriteFgRecordContract;
import com.dravitro.cufa.mvp.model.FavoriteFgRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoriteFgRecordModule {
    /**
     * Never reassigned after construction; the view factory throws if it is null.
     */
    private FavoriteFgRecordContract.View view;

    /**
     * 构建FavoriteFgRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FavoriteFgRecordModule(FavoriteFgRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FavoriteFgRecordContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    FavoriteFgRecordContract.Model provideAccountModel(FavoriteFgRecordModel model) {
        return model;
    }
}
