/*
 * Fragment-scoped Dagger component that injects VideoDynamicFragment from VideoDynamicModule and
 * AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.VideoDynamicModule;
import com.dravitro.cufa.mvp.contract.VideoDynamicContract;
import com.dravitro.cufa.mvp.ui.fragment.VideoDynamicFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VideoDynamicModule.class, dependencies = AppComponent.class)
public interface VideoDynamicComponent {
    void inject(VideoDynamicFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed object becomes the VideoDynamicContract.View binding. build() requires this
         * and appComponent, and a null view is rejected.
         */
        @BindsInstance
        VideoDynamicComponent.Builder view(VideoDynamicContract.View view);

        VideoDynamicComponent.Builder appComponent(AppComponent appComponent);

        VideoDynamicComponent build();
    }
}
