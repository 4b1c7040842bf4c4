// Stand-in for MVPArms' IView: the view side of the app's MVP contracts.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * A default, not abstract: FavoriteMatchFragment implements its contract View without it.
     */
    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
