/*
 * ActivityScope component for PostActivity. The builder needs the contract view and the
 * AppComponent, build() checks both, and inject then populates the activity using PostModule.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.PostModule;
import com.dravitro.cufa.mvp.contract.PostContract;
import com.dravitro.cufa.mvp.ui.activity.PostActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PostModule.class)
public interface PostComponent {

    void inject(PostActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as PostContract.View for the graph. Null throws immediately.
         */
        @BindsInstance
        Builder view(PostContract.View view);

        /**
         * Required: build() throws IllegalStateException if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        PostComponent build();
    }
}
