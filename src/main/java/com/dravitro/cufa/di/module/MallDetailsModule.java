/*
 * Binds MallDetailsModel as the MallDetailsContract.Model used by injection, through an abstract
 * @Binds method with no body.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MallDetailsContract;
import com.dravitro.cufa.mvp.model.MallDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class MallDetailsModule {

    @Binds
    abstract MallDetailsContract.Model bindMallDetailsModel(MallDetailsModel model);
}
