/*
 * Dagger module for PushFragmContract that returns the View given at construction and gives back
 * an injected PushFragmModel as the Model contract.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.PushFragmContract;
import com.dravitro.cufa.mvp.model.PushFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PushFgModule {
    /**
     * Set only by the constructor; a null here fails the View factory's null check.
     */
    private PushFragmContract.View view;

    /**
     * 构建PushFgModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public PushFgModule(PushFragmContract.View view) {
        this.view = view;
    }

    /**
     * The activity scope lets a component with that scope keep one returned View.
     */
    @ActivityScope
    @Provides
    PushFragmContract.View provideAccountView() {
        return view;
    }


    /**
     * Returns the injected concrete model unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    PushFragmContract.Model provideAccountModel(PushFragmModel model) {
        return model;
    }
}
