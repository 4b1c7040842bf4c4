/*
 * Binds MyTopicContract.Model to MyTopicModel with @Binds, so this abstract module needs no
 * instance.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MyTopicContract;
import com.dravitro.cufa.mvp.model.MyTopicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyTopicModule {

    @Binds
    abstract MyTopicContract.Model bindMyTopicModel(MyTopicModel model);
}
