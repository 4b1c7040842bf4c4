package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

public interface NameRegisterContract {
    interface View extends IView {
        void onRegisterSuccess();

        void onNetError();
    }

    interface Model extends IModel {
        /**
         * Parameter order is mobile, username, password, repassword, mkey. All are Strings, so
         * swapped arguments still compile.
         */
        Observable<BaseEntity<RegisterEntity>> getAccount(String mobile, String username, String password, String repassword,
                                                          String mkey);
    }
}
