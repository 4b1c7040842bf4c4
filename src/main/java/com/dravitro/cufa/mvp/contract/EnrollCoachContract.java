/*
 * Declares coach enrolment. The Model submits the sign-up form, loads the list of cities and
 * checks a user's sign-up status. The View receives a submit confirmation, the city list and the
 * status.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface EnrollCoachContract {
    interface View extends IView {
        void submitSignSuccess();

        void citySuccess(List<AcademyEntity.CityListBean> cityListBeans);

        void refreshSignupStatus(CheckSignStatusEntity data);
    }

    interface Model extends IModel {
        /**
         * Each of the eighteen form fields is its own RequestBody, all of one type, so the
         * compiler cannot catch two fields passed in swapped positions. The parts map comes last.
         */
        Observable<BaseEntity> submitSignInfo(RequestBody userId, RequestBody cityId, RequestBody chooseIdentity, RequestBody
                trueName, RequestBody mobile, RequestBody captachCode, RequestBody captchaVerifyParam
                , RequestBody captchaVerifyUrl, RequestBody videoTitle, RequestBody totalImage, RequestBody signupCertificate, RequestBody fixedPhone
                , RequestBody signupSummary, RequestBody introduce, RequestBody seniorDiscipline, RequestBody workTime, RequestBody seniorTitle
                , RequestBody otherInfo, Map<String, RequestBody> parts/*封面照片——人脸识别*/);

        /**
         * Returns the nested AcademyEntity.CityListBean list, which the view gets unchanged
         * through citySuccess.
         */
        Observable<BaseEntity<List<AcademyEntity.CityListBean>>> getCitysList();

        Observable<BaseEntity<CheckSignStatusEntity>> checkSignStatus(String userId);
    }
}
