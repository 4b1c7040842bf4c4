/*
 * Defines the personal center. The model loads a profile and a sign status by user id and uploads
 * a background image. The view receives the profile and the sign status used to update the publish
 * button.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Description : 个人信息界面的展示
 */
public interface MyFrgmContract {
    interface View extends IView {
        void getDataSuccess(RegisterEntity registerEntity);

        /**
         * 刷新个人中心发布按钮状态
         *
         * @param entity:
         */
        void refreshSignupStatus(CheckSignStatusEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<RegisterEntity>> getPersonInfor(String userId);

        Observable<BaseEntity<CheckSignStatusEntity>> checkSignStatus(String userId);


        /**
         * Sends an OkHttp RequestBody and returns an UploadheadEntity; no View callback here takes
         * that result.
         */
        Observable<BaseEntity<UploadheadEntity>> uploadBackground(RequestBody requestBody);

    }
}
