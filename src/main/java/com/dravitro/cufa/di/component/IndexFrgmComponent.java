/*
 * One ActivityScope graph from IndexFrgmModule and AppComponent that can inject both IndexFragment
 * and ParentIndexFragment. If a single instance injects both, they share its scoped objects.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.IndexFrgmModule;
import com.dravitro.cufa.mvp.ui.fragment.IndexFragment;
import com.dravitro.cufa.mvp.ui.fragment.ParentIndexFragment;

import dagger.Component;

@ActivityScope
@Component(modules = IndexFrgmModule.class, dependencies = AppComponent.class)
public interface IndexFrgmComponent {
    void inject(IndexFragment fragment);

    /**
     * Overload for the parent fragment. Dagger picks the method by the argument's static type.
     */
    void inject(ParentIndexFragment fragment);
}
