/*
 * Binds ReportActivityContract.Model to ReportActivityModel, so a request for the contract is met
 * by the injected concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ReportActivityContract;
import com.dravitro.cufa.mvp.model.ReportActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportActivityModule {

    @Binds
    abstract ReportActivityContract.Model bindReportActivityModel(ReportActivityModel model);

}
