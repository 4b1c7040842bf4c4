/*
 * Tells Dagger to supply WebDanmuModel wherever WebDanmuContract.Model is injected, with no code
 * of its own.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.WebDanmuContract;
import com.dravitro.cufa.mvp.model.WebDanmuModel;

import dagger.Binds;

@dagger.Module
public abstract class WebDanmuModule {

    @Binds
    abstract WebDanmuContract.Model bindWebDanmuModel(WebDanmuModel model);
}
