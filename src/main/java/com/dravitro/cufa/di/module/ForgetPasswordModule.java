/*
 * Keeps the ForgetPasswordContract.View passed to its constructor and provides it, along with an
 * injected ForgetPasswordModel as the contract Model, to the graph.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.ForgetPasswordContract;
import com.dravitro.cufa.mvp.model.ForgetPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPasswordModule {
    /**
     * Set once by the constructor; a null fails in the view factory.
     */
    private ForgetPasswordContract.View view;

    public ForgetPasswordModule(ForgetPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPasswordContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    ForgetPasswordContract.Model provideAccountModel(ForgetPasswordModel model) {
        return model;
    }
}
