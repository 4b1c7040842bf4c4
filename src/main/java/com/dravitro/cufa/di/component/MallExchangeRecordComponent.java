/*
 * Dagger graph for MallExchangeRecordActivity, scoped to ActivityScope. The view and the
 * AppComponent go into the builder, build() verifies both, and inject then populates the
 * activity's fields.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MallExchangeRecordModule;
import com.dravitro.cufa.mvp.contract.MallExchangeRecordContract;
import com.dravitro.cufa.mvp.ui.activity.MallExchangeRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallExchangeRecordModule.class)
public interface MallExchangeRecordComponent {

    void inject(MallExchangeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what every request for MallExchangeRecordContract.View in
         * this graph receives. It cannot be null.
         */
        @BindsInstance
        Builder view(MallExchangeRecordContract.View view);

        /**
         * Without this, build() throws IllegalStateException and no component is created.
         */
        Builder appComponent(AppComponent appComponent);

        MallExchangeRecordComponent build();
    }
}
