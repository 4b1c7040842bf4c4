/*
 * Injects MyFollowFragment from MyFollowModule and AppComponent. Although the target is a
 * fragment, scoped bindings must use ActivityScope to match this component.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MyFollowModule;
import com.dravitro.cufa.mvp.ui.fragment.MyFollowFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyFollowModule.class, dependencies = AppComponent.class)
public interface MyFollowComponent {
    void inject(MyFollowFragment fragment);
}
