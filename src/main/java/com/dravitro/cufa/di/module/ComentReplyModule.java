/*
 * Binds ComentReplyContract.Model to ComentReplyModel, so requests for the contract receive that
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ComentReplyContract;
import com.dravitro.cufa.mvp.model.ComentReplyModel;

import dagger.Binds;

@dagger.Module
public abstract class ComentReplyModule {

    @Binds
    abstract ComentReplyContract.Model bindComentReplyModel(ComentReplyModel model);
}
