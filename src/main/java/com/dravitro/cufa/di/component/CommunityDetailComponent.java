/*
 * Activity-scoped Dagger component for CommunityDetailActivity. AppComponent supplies shared
 * objects, CommunityDetailModule supplies screen bindings, and the builder injects the contract
 * view into the graph.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.CommunityDetailModule;
import com.dravitro.cufa.mvp.contract.CommunityDetailContract;
import com.dravitro.cufa.mvp.ui.activity.CommunityDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommunityDetailModule.class)
public interface CommunityDetailComponent {

    void inject(CommunityDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommunityDetailContract.View view);

        Builder appComponent(AppComponent appComponent);
        CommunityDetailComponent build();
    }
}
