/*
 * Injects MyProductionFragment from MyProductionFragmentModule and the bindings AppComponent
 * exposes. The component is ActivityScope, so scoped bindings in that module must match.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MyProductionFragmentModule;
import com.dravitro.cufa.mvp.ui.fragment.MyProductionFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyProductionFragmentModule.class, dependencies = AppComponent.class)
public interface MyProductionFragmentComponent {
    void inject(MyProductionFragment fragment);
}
