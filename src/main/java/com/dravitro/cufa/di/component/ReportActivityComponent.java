/*
 * Dagger component for ReportActivity scoped to ActivityScope. The builder must receive the
 * contract view and the AppComponent before build(), and only after that can inject fill the
 * activity from ReportActivityModule.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ReportActivityModule;
import com.dravitro.cufa.mvp.contract.ReportActivityContract;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReportActivityModule.class, dependencies = AppComponent.class)
public interface ReportActivityComponent {
    void inject(ReportActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places the passed view into the graph as ReportActivityContract.View. A null value is
         * rejected.
         */
        @BindsInstance
        ReportActivityComponent.Builder view(ReportActivityContract.View view);

        /**
         * Mandatory dependency. build() throws IllegalStateException without it.
         */
        ReportActivityComponent.Builder appComponent(AppComponent appComponent);

        ReportActivityComponent build();
    }
}
