/*
 * Declares renaming the user. The Model sends the new name and gets back a raw BaseEntity with no
 * typed payload, and the View is told of success or a network error.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ChangeNameContract {

    interface View extends IView {
        void onChangeNameSuccess();

        void onNetError();
    }

    interface Model extends IModel {
        Observable<BaseEntity> changeUserName(String userName);
    }
}
