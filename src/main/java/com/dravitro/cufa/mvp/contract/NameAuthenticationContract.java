/*
 * Pairs a name check, which sends an id-card value and a name, with a View that gets a success or
 * failure message, a network error, load start and end, and a jump to a web page.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface NameAuthenticationContract {
    interface View extends IView {

        void changeSuccess(String message);

        void changeFail(String message);

        void onNetError();

        void onloadStart();

        void onLoadEnd(int page);

        void goToWeb();
    }

    interface Model extends IModel {

        /**
         * Both arguments are Strings, so swapping idcard and name still compiles.
         */
        Observable<BaseEntity> nameAuthentication(String idcard, String name);

    }
}
