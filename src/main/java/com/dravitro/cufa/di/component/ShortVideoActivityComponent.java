/*
 * Dagger component whose single job is injecting a TiktokVideoFragment with bindings from
 * ShortVideoActivityModule and AppComponent, under activity scope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ShortVideoActivityModule;
import com.dravitro.cufa.mvp.ui.fragment.TiktokVideoFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ShortVideoActivityModule.class, dependencies = AppComponent.class)
public interface ShortVideoActivityComponent {
    void inject(TiktokVideoFragment fragment);
}
