/*
 * Dagger component for CircleLatestReleaseListFragment. It combines AppComponent's bindings,
 * CircleLatestReleaseListModule and a contract view supplied through the builder.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.CircleLatestReleaseListModule;
import com.dravitro.cufa.mvp.contract.CircleLatestReleaseListContract;
import com.dravitro.cufa.mvp.ui.fragment.CircleLatestReleaseListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are created once per built component, so each fragment that builds its own
 * component gets fresh instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CircleLatestReleaseListModule.class)
public interface CircleLatestReleaseListComponent {

    void inject(CircleLatestReleaseListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CircleLatestReleaseListContract.View view);

        Builder appComponent(AppComponent appComponent);
        CircleLatestReleaseListComponent build();
    }
}
