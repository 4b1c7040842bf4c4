/*
 * Dagger module for SearchVideoMoreContract that returns the View passed at construction and gives
 * back an injected SearchVideoMoreModel as the Model contract.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.SearchVideoMoreContract;
import com.dravitro.cufa.mvp.model.SearchVideoMoreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchVideoMoreModule {
    /**
     * Set only by the constructor and never changed, so every request for the View gets this one
     * object; a null here is returned as is.
     */
    private SearchVideoMoreContract.View view;

    /**
     * 构建SearchVideoMoreModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public SearchVideoMoreModule(SearchVideoMoreContract.View view) {
        this.view = view;
    }

    /**
     * The activity scope lets a component with that scope keep the one returned View rather than
     * call this method again.
     */
    @ActivityScope
    @Provides
    SearchVideoMoreContract.View provideSearchVideoMoreView() {
        return view;
    }


    /**
     * Takes the concrete model from Dagger and returns it unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    SearchVideoMoreContract.Model provideSearchVideoMoreModel(SearchVideoMoreModel model) {
        return model;
    }
}
