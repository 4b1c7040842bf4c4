/*
 * Binds CircleDetailContract.Model to CircleDetailModel, so requests for the contract receive that
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CircleDetailContract;
import com.dravitro.cufa.mvp.model.CircleDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class CircleDetailModule {

    @Binds
    abstract CircleDetailContract.Model bindCircleDetailModel(CircleDetailModel model);
}
