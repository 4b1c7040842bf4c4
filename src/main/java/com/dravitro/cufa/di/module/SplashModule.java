/*
 * Dagger module for the splash screen that provides the view passed at construction and exposes
 * SplashModel as SplashContract.Model. It also builds an RxPermissions tied to that view's
 * activity.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.SplashContract;
import com.dravitro.cufa.mvp.model.SplashModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }

    /**
     * Asks through the splash activity, so the view's getActivity() must be usable at injection.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermission() {
        // Activity scope means one RxPermissions per component. If the module was built with a
        // null view, this line throws NullPointerException.
        return new RxPermissions(view.getActivity());
    }
}
