/*
 * Defines account merging. The model logs in with third-party credentials plus a phone and code,
 * to join the two accounts. The view hears mergeLoginSuccess or onNetError.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;

import io.reactivex.Observable;

/**
 * Description : 账号合并界面
 */
public interface MergeAccountContract {
    interface View extends IView {
        /**
         * 合并登录成功返回
         */
        void mergeLoginSuccess();

        /**
         * 请求到服务器错误
         */
        void onNetError();

    }

    /**
     * Returns a RegisterEntity, yet mergeLoginSuccess takes no argument, so the profile never
     * reaches the view through this contract.
     */
    interface Model extends IModel {
        /**
         * 第三方账号合并登录
         *
         * @param unionid
         * @param accesstoken
         * @return
         */
        Observable<BaseEntity<RegisterEntity>> thirdLoginMergeLogin(String unionid, String accesstoken,
                                                                    String accesskey, String mkey, String phone,
                                                                    String code, String type);
    }
}
