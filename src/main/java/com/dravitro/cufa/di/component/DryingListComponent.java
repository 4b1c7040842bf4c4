/*
 * Dagger component for DryingListFragment. It merges AppComponent's bindings with DryingListModule
 * and binds the contract view handed to the builder.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.DryingListModule;
import com.dravitro.cufa.mvp.contract.DryingListContract;
import com.dravitro.cufa.mvp.ui.fragment.DryingListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are kept once per built component, so rebuilding the component gives the
 * fragment fresh instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DryingListModule.class)
public interface DryingListComponent {

    void inject(DryingListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DryingListContract.View view);

        Builder appComponent(AppComponent appComponent);
        DryingListComponent build();
    }
}
