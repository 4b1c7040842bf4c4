/*
 * Gives a presenter the UserProfileContract View stored at construction, and the injected
 * UserProfileModel under the contract's Model type.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.UserProfileContract;
import com.dravitro.cufa.mvp.model.UserProfileModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserProfileModule {
    /**
     * Returned unchanged by provideAccountView; only the View factory checks it for null.
     */
    private UserProfileContract.View view;

    /**
     * 构建UserProfileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserProfileModule(UserProfileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserProfileContract.View provideAccountView() {
        return view;
    }

    /**
     * ActivityScope lets a matching component keep one model instance.
     */
    @ActivityScope
    @Provides
    UserProfileContract.Model provideAccountModel(UserProfileModel model) {
        return model;
    }
}
