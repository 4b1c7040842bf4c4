/*
 * Activity-scoped Dagger component for EnrollCoachActivity. AppComponent and EnrollCoachModule
 * supply bindings, and the builder binds the contract view into the graph.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.EnrollCoachModule;
import com.dravitro.cufa.mvp.contract.EnrollCoachContract;
import com.dravitro.cufa.mvp.ui.activity.EnrollCoachActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EnrollCoachModule.class)
public interface EnrollCoachComponent {

    void inject(EnrollCoachActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EnrollCoachContract.View view);

        /**
         * Required: build() throws IllegalStateException if no AppComponent was set.
         */
        Builder appComponent(AppComponent appComponent);

        EnrollCoachComponent build();
    }
}
