/*
 * Injects HomeFragment from HomeFrgmModule plus AppComponent's exposed bindings. Because the
 * component is ActivityScope, any scoped binding in that module must carry the same scope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.HomeFrgmModule;
import com.dravitro.cufa.mvp.ui.fragment.HomeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeFrgmModule.class, dependencies = AppComponent.class)
public interface HomeFrgmComponent {
    void inject(HomeFragment fragment);
}
