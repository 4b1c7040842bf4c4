/*
 * Dagger component that injects MyFansActivity from MyFansModule and AppComponent's exposed
 * bindings, keeping ActivityScope objects per instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MyFansModule;
import com.dravitro.cufa.mvp.ui.activity.MyFansActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyFansModule.class, dependencies = AppComponent.class)
public interface MyFansComponent {
    void inject(MyFansActivity activity);
}
