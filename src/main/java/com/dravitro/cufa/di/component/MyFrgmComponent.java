/*
 * Fills the injected members of UserFragment from MyFrgmModule together with AppComponent's
 * exposed bindings, under ActivityScope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MyFrgmModule;
import com.dravitro.cufa.mvp.ui.fragment.UserFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyFrgmModule.class, dependencies = AppComponent.class)
public interface MyFrgmComponent {
    void inject(UserFragment fragment);
}
