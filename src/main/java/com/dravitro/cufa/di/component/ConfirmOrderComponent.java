/*
 * Activity-scoped Dagger component for ConfirmOrderActivity. It combines AppComponent's exported
 * objects with ConfirmOrderModule and binds the contract view given to the builder.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ConfirmOrderModule;
import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;
import com.dravitro.cufa.mvp.ui.activity.ConfirmOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConfirmOrderModule.class)
public interface ConfirmOrderComponent {

    void inject(ConfirmOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConfirmOrderContract.View view);

        Builder appComponent(AppComponent appComponent);
        ConfirmOrderComponent build();
    }
}
