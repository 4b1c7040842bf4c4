/*
 * Dagger component that fills the injectable members of a SelectCircleActivity, taking shared
 * bindings from AppComponent and screen bindings from SelectCircleModule.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SelectCircleModule;
import com.dravitro.cufa.mvp.contract.SelectCircleContract;
import com.dravitro.cufa.mvp.ui.activity.SelectCircleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectCircleModule.class)
public interface SelectCircleComponent {

    void inject(SelectCircleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding in the graph. Dagger refuses a null argument, and
         * build() fails unless both view and appComponent were set first.
         */
        @BindsInstance
        Builder view(SelectCircleContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectCircleComponent build();
    }
}
