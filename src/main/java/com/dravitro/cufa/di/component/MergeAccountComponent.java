/*
 * ActivityScope graph for MergeAccountActivity. The builder receives the contract view and the
 * AppComponent, build() enforces both, and inject then fills the activity from MergeAccountModule.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MergeAccountModule;
import com.dravitro.cufa.mvp.contract.MergeAccountContract;
import com.dravitro.cufa.mvp.ui.activity.MergeAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MergeAccountModule.class)
public interface MergeAccountComponent {

    void inject(MergeAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the given view as the MergeAccountContract.View binding. It must be non-null.
         */
        @BindsInstance
        Builder view(MergeAccountContract.View view);

        /**
         * If this is omitted, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MergeAccountComponent build();
    }
}
