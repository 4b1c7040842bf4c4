/*
 * Contract for registering through a third-party account: it pairs the view's two callbacks with
 * the model's single registration request.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

/**
 * Description : 完善资料(第三方账号注册)
 */
public interface PerfectInfoContract {
    /**
     * The view receives either a success message string or a bare error signal that carries no
     * detail.
     */
    interface View extends IView {
        /**
         * 注册成功
         */
        void getThirdAccountSuccess(String msg);

        /**
         * 请求到服务器错误
         */
        void onNetError();
    }

    /**
     * The result is an Observable of BaseEntity wrapping a RegisterEntity, so the code and message
     * come from the envelope and the registration data from getData().
     */
    interface Model extends IModel {
        /**
         * 第三方账号注册, the ten values in the order of UserService.getThirdAccount
         */
        Observable<BaseEntity<RegisterEntity>> getThirdAccount(String mobile, String username, String password, String repassword, String accesskey,
                                                               String unionid, String accesstoken, String headimage, String mkey, String type);
    }
}
