/*
 * Binds MergeAccountContract.Model to MergeAccountModel with @Binds, so this abstract module is
 * never instantiated.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MergeAccountContract;
import com.dravitro.cufa.mvp.model.MergeAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MergeAccountModule {

    @Binds
    abstract MergeAccountContract.Model bindMergeAccountModel(MergeAccountModel model);
}
