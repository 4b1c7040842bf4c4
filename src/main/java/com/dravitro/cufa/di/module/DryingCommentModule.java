/*
 * Binds DryingCommentContract.Model to DryingCommentModel, so requests for the contract receive
 * that model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.DryingCommentContract;
import com.dravitro.cufa.mvp.model.DryingCommentModel;

import dagger.Binds;

@dagger.Module
public abstract class DryingCommentModule {

    @Binds
    abstract DryingCommentContract.Model bindDryingCommentModel(DryingCommentModel model);
}
