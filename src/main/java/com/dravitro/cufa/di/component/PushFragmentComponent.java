/*
 * Injects PushFragment from PushFgModule and AppComponent's exposed bindings. The component is
 * ActivityScope, so scoped module bindings must match it.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.PushFgModule;
import com.dravitro.cufa.mvp.ui.fragment.PushFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PushFgModule.class, dependencies = AppComponent.class)
public interface PushFragmentComponent {
    void inject(PushFragment fragment);
}
