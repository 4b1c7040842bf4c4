/*
 * Declares one abstract @Binds method with no body, so no module instance or stored view is
 * needed, and puts no scope on the binding.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PerfectInfoContract;
import com.dravitro.cufa.mvp.model.PerfectInfoModel;

import dagger.Binds;

@dagger.Module
//将PerfectInfoModel绑定为PerfectInfoContract.Model的实现
public abstract class PerfectInfoModule {

    @Binds
    abstract PerfectInfoContract.Model bindPerfectInfoModel(PerfectInfoModel model);
}
