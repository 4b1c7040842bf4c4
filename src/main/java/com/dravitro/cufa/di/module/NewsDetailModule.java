/*
 * Holds the view passed in at construction and binds it, along with an injected NewsDetailModel,
 * to the news detail contract types under the activity scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.NewsDetailContract;
import com.dravitro.cufa.mvp.model.NewsDetailModel;

import dagger.Provides;

@dagger.Module
public class NewsDetailModule {
    private NewsDetailContract.View view;

    /**
     * 构建NewsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public NewsDetailModule(NewsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsDetailContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewsDetailContract.Model provideAccountModel(NewsDetailModel model) {
        return model;
    }
}
