/*
 * Dagger graph for MyLiveHistoryActivity under ActivityScope. Callers set the contract view and
 * the AppComponent on the builder, call build(), then inject the activity with
 * MyLiveHistoryModule's bindings.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MyLiveHistoryModule;
import com.dravitro.cufa.mvp.contract.MyLiveHistoryContract;
import com.dravitro.cufa.mvp.ui.activity.MyLiveHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyLiveHistoryModule.class)
public interface MyLiveHistoryComponent {

    void inject(MyLiveHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes injectable as MyLiveHistoryContract.View throughout the graph.
         * Null is refused.
         */
        @BindsInstance
        Builder view(MyLiveHistoryContract.View view);

        /**
         * Required: build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        MyLiveHistoryComponent build();
    }
}
