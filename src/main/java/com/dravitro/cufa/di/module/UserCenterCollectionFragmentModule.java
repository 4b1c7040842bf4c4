/*
 * Supplies the two UserCentertCollectionFragmentContract dependencies that a presenter needs: the
 * View handed in at construction, and the model that Dagger builds, exposed as the contract's
 * Model type.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.UserCentertCollectionFragmentContract;
import com.dravitro.cufa.mvp.model.UserCenterCollectionFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCenterCollectionFragmentModule {
    /**
     * Kept as given and returned unchanged; a null View passes here but fails in the View
     * factory's null check.
     */
    private UserCentertCollectionFragmentContract.View view;

    public UserCenterCollectionFragmentModule(UserCentertCollectionFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserCentertCollectionFragmentContract.View provideAccountView() {
        return view;
    }

    /**
     * ActivityScope makes a component carrying that scope reuse one model instance.
     */
    @ActivityScope
    @Provides
    UserCentertCollectionFragmentContract.Model provideAccountModel(UserCenterCollectionFragmModel model) {
        return model;
    }
}
