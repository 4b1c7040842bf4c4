/*
 * Covers four login routes, each returning a RegisterEntity: a one-step login with an access
 * token, third-party login with unionid, token and type, phone plus verification code (after
 * getCode), and user name with password. The password route also carries the challenge, seccode
 * and validate values. The view gets loginSuccess, a redirect to phone binding, onNetError and
 * getCodeOk.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

/**
 * Description : 登录界面
 */
public interface LoginContract {
    /**
     * thirdGotoBindPhone carries the third-party openId and type with the nickname and avatar URL,
     * so the binding step receives the identity and the profile in one call.
     */
    interface View extends IView {
        /**
         * 登录成功，保存数据
         */
        void loginSuccess(RegisterEntity entity);

        /**
         * 第三方登录,之后的跳转绑定手机号的界面
         */
        void thirdGotoBindPhone(String openId, String type, String user_nick_name, String user_img_url);

        /**
         * 请求到服务器错误
         */
        void onNetError();

        /**
         * 验证码请求成功
         */
        void getCodeOk();
    }

    /**
     * checkCode needs a code already sent through getCode. nameLogin shares getCode's challenge,
     * seccode and validate parameters.
     */
    interface Model extends IModel {
        /**
         * 这里是一个一键登录
         */
        Observable<BaseEntity<RegisterEntity>> oneLogin(String accessToken);

        /**
         * 第三方登录
         *
         * @param unionid
         * @param accesstoken
         * @return
         */
        Observable<BaseEntity<RegisterEntity>> thirdLogin(String unionid, String accesstoken, String type);

        /**
         * 获取验证码
         *
         * @param type:验证码type: 1=注册,2=登录,3=忘记密码,4=绑定手机号
         * @return
         */
        Observable<BaseEntity> getCode(String phone, String type, String unionid, String challenge, String seccode, String validate);

        /**
         * 手机号加验证码登录
         *
         * @param mobile
         * @param code
         * @return
         */
        Observable<BaseEntity<RegisterEntity>> checkCode(String mobile, String code);

        /**
         * 账号密码登录
         */
        Observable<BaseEntity<RegisterEntity>> nameLogin(String username, String password, String unionid, String challenge, String seccode, String validate);
    }
}
