/*
 * Defines the contract for the verification-code step of registration. The Model sends a code and
 * then checks the code for a phone number. The View learns that a code was sent or gets back an
 * authCode, and hears about network errors.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

public interface RegisterContract {
    interface View extends IView {
        void getCodeOk();

        /**
         * Receives the authCode obtained when checkCode succeeds, for use in the following step.
         */
        void checkCodeOk(String authCode);

        void onNetError();
    }

    interface Model extends IModel {

        /**
         * unionid, challenge, seccode and validate are all Strings; swapping two of them still
         * compiles.
         */
        Observable<BaseEntity> getCode(String mobile, String type, String unionid, String challenge, String seccode,
                                       String validate);

        /**
         * A correct code returns a RegisterEntity, not just a status.
         */
        Observable<BaseEntity<RegisterEntity>> checkCode(String phone, String code);
    }
}
