/*
 * Binds AllComentContract.Model to AllComentModel, so any request for the contract receives that
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.AllComentContract;
import com.dravitro.cufa.mvp.model.AllComentModel;

import dagger.Binds;

@dagger.Module
public abstract class AllComentModule {

    @Binds
    abstract AllComentContract.Model bindAllComentModel(AllComentModel model);
}
