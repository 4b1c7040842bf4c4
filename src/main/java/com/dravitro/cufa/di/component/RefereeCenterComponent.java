/*
 * ActivityScope graph for RefereeCenterActivity. Callers give the builder the contract view and
 * the AppComponent, call build(), and then inject the activity with RefereeCenterModule's
 * bindings.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.RefereeCenterModule;
import com.dravitro.cufa.mvp.contract.RefereeCenterContract;
import com.dravitro.cufa.mvp.ui.activity.RefereeCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefereeCenterModule.class)
public interface RefereeCenterComponent {

    void inject(RefereeCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is what the graph returns for every RefereeCenterContract.View
         * request. It must be non-null.
         */
        @BindsInstance
        Builder view(RefereeCenterContract.View view);

        /**
         * If this is skipped, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        RefereeCenterComponent build();
    }
}
