/*
 * Binds SearchvideoListModel as the implementation Dagger injects wherever
 * SearchvideoListContract.Model is requested, with no provider method body.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SearchvideoListContract;
import com.dravitro.cufa.mvp.model.SearchvideoListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchvideoListModule {

    //存放Moedl对象
    @Binds
    abstract SearchvideoListContract.Model bindSearchvideoListModel(SearchvideoListModel model);


}
