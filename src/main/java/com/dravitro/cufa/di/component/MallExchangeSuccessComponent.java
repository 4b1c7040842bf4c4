/*
 * ActivityScope component that injects MallExchangeSuccessActivity using MallExchangeSuccessModule
 * and AppComponent. The builder must receive both the contract view and the AppComponent before
 * build() succeeds.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MallExchangeSuccessModule;
import com.dravitro.cufa.mvp.contract.MallExchangeSuccessContract;
import com.dravitro.cufa.mvp.ui.activity.MallExchangeSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallExchangeSuccessModule.class)
public interface MallExchangeSuccessComponent {

    void inject(MallExchangeSuccessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view object as MallExchangeSuccessContract.View for the whole graph.
         * Passing null throws immediately.
         */
        @BindsInstance
        Builder view(MallExchangeSuccessContract.View view);

        /**
         * Required dependency. build() fails with IllegalStateException when it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        MallExchangeSuccessComponent build();
    }
}
