/*
 * Fills MatchVideoFragment's injected members from MatchVideoFrgmModule plus AppComponent.
 * ActivityScope objects are shared only inside one component instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MatchVideoFrgmModule;
import com.dravitro.cufa.mvp.ui.fragment.MatchVideoFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MatchVideoFrgmModule.class, dependencies = AppComponent.class)
public interface MatchVideoFrgmComponent {
    void inject(MatchVideoFragment fragment);
}
