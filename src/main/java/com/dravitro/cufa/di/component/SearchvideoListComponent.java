/*
 * FragmentScope graph for SearchvideoListFragment. The builder collects the fragment's contract
 * view and the AppComponent, build() checks both, and inject then fills the fragment's members
 * using SearchvideoListModule.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.SearchvideoListModule;
import com.dravitro.cufa.mvp.contract.SearchvideoListContract;
import com.dravitro.cufa.mvp.ui.fragment.SearchvideoListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchvideoListModule.class, dependencies = AppComponent.class)
public interface SearchvideoListComponent {
    void inject(SearchvideoListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view as SearchvideoListContract.View so anything in this graph can
         * receive it. A null argument throws.
         */
        @BindsInstance
        SearchvideoListComponent.Builder view(SearchvideoListContract.View view);

        /**
         * Provides AppComponent's exposed bindings. build() throws IllegalStateException when this
         * is missing.
         */
        SearchvideoListComponent.Builder appComponent(AppComponent appComponent);

        SearchvideoListComponent build();
    }
}
