/*
 * ActivityScope component for MyTopicActivity. Both the contract view and the AppComponent must
 * reach the builder, and build() checks them before inject can fill the activity.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MyTopicModule;
import com.dravitro.cufa.mvp.contract.MyTopicContract;
import com.dravitro.cufa.mvp.ui.activity.MyTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyTopicModule.class)
public interface MyTopicComponent {

    void inject(MyTopicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied instance as MyTopicContract.View. A null argument throws.
         */
        @BindsInstance
        Builder view(MyTopicContract.View view);

        /**
         * Missing this makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MyTopicComponent build();
    }
}
