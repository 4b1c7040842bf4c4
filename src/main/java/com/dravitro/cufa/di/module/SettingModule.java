/*
 * Dagger module that provides SettingContract.View from its constructor argument and exposes
 * SettingModel as SettingContract.Model.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.SettingContract;
import com.dravitro.cufa.mvp.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideAccountModel(SettingModel model) {
        return model;
    }
}
