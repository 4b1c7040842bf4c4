/*
 * Injects ChangePasswordActivity from AppComponent and ChangePasswordModule. It declares no
 * builder, so Dagger generates one, and that builder needs the AppComponent before build().
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ChangePasswordModule;
import com.dravitro.cufa.mvp.ui.activity.ChangePasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePasswordModule.class)
public interface ChangepasswordComponent {

    void inject(ChangePasswordActivity activity);
}
