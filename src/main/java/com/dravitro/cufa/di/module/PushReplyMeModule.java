/*
 * Dagger module for PushReplyMeContract that returns the View passed at construction and gives
 * back an injected PushReplyMeModel as the Model contract.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.PushReplyMeContract;
import com.dravitro.cufa.mvp.model.PushReplyMeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PushReplyMeModule {
    /**
     * Set only by the constructor; if null, the View factory's null check throws when the View is
     * first requested.
     */
    private PushReplyMeContract.View view;

    /**
     * 构建PushReplyMeModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public PushReplyMeModule(PushReplyMeContract.View view) {
        this.view = view;
    }

    /**
     * The activity scope lets a component with that scope keep one returned View rather than
     * asking again.
     */
    @ActivityScope
    @Provides
    PushReplyMeContract.View provideAccountView() {
        return view;
    }


    /**
     * Returns the injected concrete model unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    PushReplyMeContract.Model provideAccountModel(PushReplyMeModel model) {
        return model;
    }
}
