/*
 * Dagger component for CommunitySearchActivity, scoped to one activity. AppComponent and
 * CommunitySearchModule provide dependencies, and the builder binds the contract view.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.CommunitySearchModule;
import com.dravitro.cufa.mvp.contract.CommunitySearchContract;
import com.dravitro.cufa.mvp.ui.activity.CommunitySearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommunitySearchModule.class)
public interface CommunitySearchComponent {

    void inject(CommunitySearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here makes the builder throw NullPointerException, because the parameter is
         * not marked nullable.
         */
        @BindsInstance
        Builder view(CommunitySearchContract.View view);

        Builder appComponent(AppComponent appComponent);
        CommunitySearchComponent build();
    }
}
