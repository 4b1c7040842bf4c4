/*
 * Declares a password change that sends the old, new and confirmation passwords as three Strings.
 * The View hears success with the new password, a failure message, or a network error.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ChangePasswordContract {
    interface View extends IView {
        void onNetError();

        void changeSuccess(String newpwd);

        void changeFail(String errorMsg);

    }

    interface Model extends IModel {
        Observable<BaseEntity> changePassword(String oldPassword, String password, String confirmPassword);
    }
}
