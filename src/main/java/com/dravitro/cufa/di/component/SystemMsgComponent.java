/*
 * Activity-scoped Dagger component that injects SystemMsgActivity from SystemMsgModule and
 * AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SystemMsgModule;
import com.dravitro.cufa.mvp.contract.SystemMsgContract;
import com.dravitro.cufa.mvp.ui.activity.SystemMsgActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SystemMsgModule.class)
public interface SystemMsgComponent {

    void inject(SystemMsgActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever object is passed here is handed out as SystemMsgContract.View everywhere in
         * this graph. build() requires both this call and appComponent, and a null view is
         * rejected.
         */
        @BindsInstance
        Builder view(SystemMsgContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemMsgComponent build();
    }
}
