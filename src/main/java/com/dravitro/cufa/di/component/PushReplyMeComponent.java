/*
 * Dagger graph that fills PushReplyMeActivity's injected members from PushReplyMeModule and
 * AppComponent, keeping ActivityScope objects per instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.PushReplyMeModule;
import com.dravitro.cufa.mvp.ui.activity.PushReplyMeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PushReplyMeModule.class, dependencies = AppComponent.class)
public interface PushReplyMeComponent {
    void inject(PushReplyMeActivity activity);
}
