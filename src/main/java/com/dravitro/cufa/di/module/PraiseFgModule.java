/*
 * Dagger module for PraiseFragmContract that returns the View given at construction and gives back
 * an injected PraiseFragmModel as the Model contract.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.PraiseFragmContract;
import com.dravitro.cufa.mvp.model.PraiseFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PraiseFgModule {
    /**
     * Set only by the constructor; if it is null, the View factory's null check throws on first
     * use.
     */
    private PraiseFragmContract.View view;

    /**
     * 构建PraiseFgModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public PraiseFgModule(PraiseFragmContract.View view) {
        this.view = view;
    }

    /**
     * The activity scope lets a component with that scope keep the one returned View rather than
     * call this method again.
     */
    @ActivityScope
    @Provides
    PraiseFragmContract.View provideAccountView() {
        return view;
    }


    /**
     * Takes the concrete model from Dagger and returns it unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    PraiseFragmContract.Model provideAccountModel(PraiseFragmModel model) {
        return model;
    }

}
