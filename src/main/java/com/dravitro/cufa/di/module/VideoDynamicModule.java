/*
 * Tells Dagger to supply VideoDynamicModel wherever VideoDynamicContract.Model is injected. The
 * abstract method needs no body because it is marked @Binds.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.VideoDynamicContract;
import com.dravitro.cufa.mvp.model.VideoDynamicModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoDynamicModule {

    @Binds
    abstract VideoDynamicContract.Model bindVideoDynamicModel(VideoDynamicModel model);
}
