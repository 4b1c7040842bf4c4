/*
 * Describes password reset as two steps: the model first requests a verification code for a phone,
 * then resets the password with the phone, the new password and that code. The view hears
 * getCodeOk, setPasswordOk or onNetError.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

/**
 * Description : 忘记密码界面
 */
public interface ForgetPasswordContract {
    interface View extends IView {
        /**
         * 获取验证码成功
         */
        void getCodeOk();

        /**
         * 设置密码成功
         */
        void setPasswordOk();

        /**
         * 请求到服务器错误
         */
        void onNetError();

    }

    /**
     * resetPwd expects the code delivered after getCode, so getCode must come first. getCode has
     * the same six-parameter signature as LoginContract.getCode.
     */
    interface Model extends IModel {
        /**
         * 获取验证码
         *
         * @param type:验证码type: 1=注册,2=登录,3=忘记密码,4=绑定手机号
         * @return
         */
        Observable<BaseEntity> getCode(String phone, String type, String unionid, String challenge, String seccode, String validate);

        /**
         * 重置密码
         *
         * @param phone
         * @param password
         * @param code
         * @return
         */
        Observable<BaseEntity> resetPwd(String phone, String password, String code);
    }
}
