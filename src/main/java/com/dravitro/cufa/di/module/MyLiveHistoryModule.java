/*
 * Binds MyLiveHistoryContract.Model to MyLiveHistoryModel with @Binds, so this abstract module
 * needs no instance.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyLiveHistoryContract;
import com.dravitro.cufa.mvp.model.MyLiveHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyLiveHistoryModule {

    @Binds
    abstract MyLiveHistoryContract.Model bindMyLiveHistoryModel(MyLiveHistoryModel model);
}
