/*
 * Binds SearchCircleContract.Model to SearchCircleModel, so a request for the contract is met by
 * the injected concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchCircleContract;
import com.dravitro.cufa.mvp.model.SearchCircleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchCircleModule {

    @Binds
    abstract SearchCircleContract.Model bindSearchCircleModel(SearchCircleModel model);

}
