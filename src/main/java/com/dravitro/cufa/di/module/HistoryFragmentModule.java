package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.HistoryFragmContract;
import com.dravitro.cufa.mvp.model.HistoryFragmModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * Dagger2 可以通过 {@link Module} 的 {@link Provides} 方法的参数, 传入接口的实现类的实例, 前提是需要让 Dagger2
 * 知道该如何实例化这些接口的实现类对象, 如何让 Dagger2 知道呢? 只需要在想要 Dagger2 帮忙创建的对象的类中,
 * 对该类的构造方法使用 {@link javax.inject.Inject} 注解
 * <p>
 */

@Module
public class HistoryFragmentModule {
    /**
     * Set once at construction and returned unchanged. A null here makes the view factory throw on
     * first use.
     */
    private HistoryFragmContract.View view;

    /**
     * 构建HistoryFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HistoryFragmentModule(HistoryFragmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryFragmContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    HistoryFragmContract.Model provideAccountModel(HistoryFragmModel model) {
        return model;
    }


}
