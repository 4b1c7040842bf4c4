/*
 * ActivityScope component for SearchCircleActivity. The builder takes the contract view and the
 * AppComponent, build() enforces both, and inject fills the activity from SearchCircleModule.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SearchCircleModule;
import com.dravitro.cufa.mvp.contract.SearchCircleContract;
import com.dravitro.cufa.mvp.ui.activity.SearchCircleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchCircleModule.class)
public interface SearchCircleComponent {

    void inject(SearchCircleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers this view as the SearchCircleContract.View binding. It must be non-null.
         */
        @BindsInstance
        Builder view(SearchCircleContract.View view);

        /**
         * Required: build() throws IllegalStateException if it was never called.
         */
        Builder appComponent(AppComponent appComponent);

        SearchCircleComponent build();
    }
}
