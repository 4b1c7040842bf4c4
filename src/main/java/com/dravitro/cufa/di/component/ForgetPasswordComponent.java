/*
 * Dagger graph that fills the injected members of ForgetPasswordActivity from ForgetPasswordModule
 * and from the bindings AppComponent exposes, keeping one instance of each ActivityScope binding
 * per component.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ForgetPasswordModule;
import com.dravitro.cufa.mvp.ui.activity.ForgetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
