/*
 * Dagger module for SearchOctopusContract that returns the View passed at construction and gives
 * back an injected SearchOctopusModel as the Model contract.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.SearchOctopusContract;
import com.dravitro.cufa.mvp.model.SearchOctopusModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchOctopusModule {
    /**
     * Set only by the constructor; if it is null, the View factory's null check throws when the
     * View is first requested.
     */
    private SearchOctopusContract.View view;

    /**
     * 构建SearchOctopusModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public SearchOctopusModule(SearchOctopusContract.View view) {
        this.view = view;
    }

    /**
     * The activity scope lets a component with that scope keep the one returned View rather than
     * call this method again.
     */
    @ActivityScope
    @Provides
    SearchOctopusContract.View provideSearchOctopusView() {
        return view;
    }


    /**
     * Takes the concrete model from Dagger and returns it unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    SearchOctopusContract.Model provideSearchOctopusModel(SearchOctopusModel model) {
        return model;
    }
}
