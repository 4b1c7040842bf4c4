/*
 * Dagger component for AllCommentActivity. It draws app-wide bindings from AppComponent and adds
 * those of AllComentModule. Its builder puts the contract view into the graph, so bindings here
 * can depend on it.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.AllComentModule;
import com.dravitro.cufa.mvp.contract.AllComentContract;
import com.dravitro.cufa.mvp.ui.activity.AllCommentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllComentModule.class)
public interface AllComentComponent {

    void inject(AllCommentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AllComentContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);
        AllComentComponent build();
    }
}
