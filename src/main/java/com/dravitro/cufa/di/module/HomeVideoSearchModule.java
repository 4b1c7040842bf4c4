/*
 * Binds HomeVideoSearchModel as the implementation of HomeVideoSearchContract.Model. The abstract
 * @Binds method has no body and adds no scope.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeVideoSearchContract;
import com.dravitro.cufa.mvp.model.HomeVideoSearchModel;

import dagger.Binds;

@dagger.Module
public abstract class HomeVideoSearchModule {

    @Binds
    abstract HomeVideoSearchContract.Model bindHomeVideoSearchModel(HomeVideoSearchModel model);
}
