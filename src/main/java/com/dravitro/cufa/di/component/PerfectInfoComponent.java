/*
 * ActivityScope graph for PerfectInfoActivity. The builder takes the contract view and the
 * AppComponent, build() verifies both were set, and inject fills the activity from
 * PerfectInfoModule.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.PerfectInfoModule;
import com.dravitro.cufa.mvp.contract.PerfectInfoContract;
import com.dravitro.cufa.mvp.ui.activity.PerfectInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PerfectInfoModule.class)
public interface PerfectInfoComponent {

    void inject(PerfectInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view available as PerfectInfoContract.View to any provider in the
         * graph. It must not be null.
         */
        @BindsInstance
        Builder view(PerfectInfoContract.View view);

        /**
         * Without it, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        PerfectInfoComponent build();
    }
}
