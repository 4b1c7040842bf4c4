/*
 * Injects TaskCenterActivity with bindings from TaskCenterModule and AppComponent, and each
 * activity-scoped binding is created once per component.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.TaskCenterModule;
import com.dravitro.cufa.mvp.ui.activity.TaskCenterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TaskCenterModule.class, dependencies = AppComponent.class)
public interface TaskCenterComponent {
    void inject(TaskCenterActivity activity);
}
