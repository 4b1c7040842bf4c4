/*
 * Declares changing the bound phone number. The Model requests a code, checks the old number,
 * binds a new number or rebinds one. The View gets one callback for each of the getCode,
 * checkOldMobile and bind steps, plus onNetError.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ChangeBindPhoneContract {
    interface View extends IView {
        void getCodeOk();

        void checkOldMobileOk();

        void bindOk();

        void onNetError();
    }

    interface Model extends IModel {
        Observable<BaseEntity> getCode(String mobile, String type, String unionid, String challenge/*人机验证可返回值*/
                , String seccode/*人机验证可返回值*/, String validate/*验证图片里的验证码*/);

        /**
         * Takes only the code, so no mobile number is sent with this check.
         */
        Observable<BaseEntity> checkOldMobile(final String code);

        Observable<BaseEntity> bindMobile(final String mobile, final String captcha);

        /**
         * Takes the same mobile and captcha as bindMobile plus a type argument, passed through
         * unchanged.
         */
        Observable<BaseEntity> reBindPhone(final String mobile, String captcha, final String type);
    }
}
