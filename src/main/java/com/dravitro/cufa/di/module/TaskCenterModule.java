/*
 * Captures the task center view given at construction and provides it as TaskCenterContract.View,
 * and binds TaskCenterContract.Model to an injected TaskCenterModel. Each provider method returns
 * its stored field or its input unchanged. ActivityScope limits each binding to one instance per
 * component.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.TaskCenterContract;
import com.dravitro.cufa.mvp.model.TaskCenterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskCenterModule {
    private TaskCenterContract.View view;

    /**
     * 构建TaskCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TaskCenterModule(TaskCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskCenterContract.View provideTaskCenterView() {
        return view;
    }

    @ActivityScope
    @Provides
    TaskCenterContract.Model provideTaskCenterModel(TaskCenterModel model) {
        return model;
    }
}
