package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ChangeBindPhoneContract {
    /**
     * onNetError is the one failure callback shared by all the Model requests below.
     */
    interface View extends IView {
        void getCodeOk();

        void checkOldMobileOk();

        void bindOk();

        void onNetError();
    }

    interface Model extends IModel {
        Observable<BaseEntity> getCode(String userId, String mobile, String type, String captchaVerifyParam/*人机验证可返回值*/
                , String captchaVerifyUrl/*人机验证可返回值*/, String imgCode/*验证图片里的验证码*/);

        Observable<BaseEntity> checkOldMobile(final String code);

        Observable<BaseEntity> bindMobile(final String code, final String mobile);

        /**
         * Takes the same code and mobile as bindMobile plus a random argument, passed through
         * unchanged.
         */
        Observable<BaseEntity> reBindPhone(final String code, String mobile, final String random);
    }
}
