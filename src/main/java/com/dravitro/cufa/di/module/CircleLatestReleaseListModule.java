/*
 * Binds CircleLatestReleaseListContract.Model to CircleLatestReleaseListModel, so anyone asking
 * for the contract type receives that concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CircleLatestReleaseListContract;
import com.dravitro.cufa.mvp.model.CircleLatestReleaseListModel;

import dagger.Binds;

@dagger.Module
public abstract class CircleLatestReleaseListModule {

    @Binds
    abstract CircleLatestReleaseListContract.Model bindCircleLatestReleaseListModel(CircleLatestReleaseListModel model);
}
