/*
 * Binds MallModel as the implementation of MallContract.Model; the @Binds method is abstract and
 * has no body.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MallContract;
import com.dravitro.cufa.mvp.model.MallModel;

import dagger.Binds;

@dagger.Module
public abstract class MallModule {

    @Binds
    abstract MallContract.Model bindMallModel(MallModel model);
}
