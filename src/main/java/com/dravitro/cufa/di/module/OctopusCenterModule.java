/*
 * Binds the view given to the constructor and an injected OctopusCenterModel to the two
 * OctopusCenterContract types under the activity scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.OctopusCenterContract;
import com.dravitro.cufa.mvp.model.OctopusCenterModel;

import dagger.Provides;

@dagger.Module
public class OctopusCenterModule {
    private OctopusCenterContract.View view;

    /**
     * The view is stored as given; a null here is not caught until the view factory's null check
     * runs.
     */
    public OctopusCenterModule(OctopusCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OctopusCenterContract.View provideOctopusCenterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OctopusCenterContract.Model provideOctopusCenterModel(OctopusCenterModel model) {
        return model;
    }
}
