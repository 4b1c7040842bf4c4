/*
 * Activity-scoped Dagger component for ChangeNameActivity. It merges AppComponent's exported
 * objects with ChangeNameModule and binds the contract view given to the builder.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ChangeNameModule;
import com.dravitro.cufa.mvp.contract.ChangeNameContract;
import com.dravitro.cufa.mvp.ui.activity.ChangeNameActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeNameModule.class)
public interface ChangeNameComponent {

    void inject(ChangeNameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangeNameContract.View view);

        /**
         * Required: build() throws IllegalStateException if no AppComponent was supplied.
         */
        Builder appComponent(AppComponent appComponent);
        ChangeNameComponent build();
    }
}
