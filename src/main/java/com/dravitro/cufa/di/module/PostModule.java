/*
 * Binds PostContract.Model to PostModel, so a request for the contract is met by the injected
 * PostModel.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.PostContract;
import com.dravitro.cufa.mvp.model.PostModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostModule {

    @Binds
    abstract PostContract.Model bindPostModel(PostModel model);

}
