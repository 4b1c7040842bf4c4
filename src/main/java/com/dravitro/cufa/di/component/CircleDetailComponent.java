/*
 * Dagger component for CircleDetailActivity. AppComponent and CircleDetailModule feed the graph,
 * and the view passed to the builder becomes a binding that module code can request.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.CircleDetailModule;
import com.dravitro.cufa.mvp.contract.CircleDetailContract;
import com.dravitro.cufa.mvp.ui.activity.CircleDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleDetailModule.class)
public interface CircleDetailComponent {

    void inject(CircleDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CircleDetailContract.View view);

        Builder appComponent(AppComponent appComponent);
        CircleDetailComponent build();
    }
}
