/*
 * Defines the contract for the profile editing screen. The Model loads the user's RegisterEntity,
 * uploads a portrait, lists cities, saves sex and region together, and binds a third-party
 * account. The View gets a callback for each result, plus a network error and an end-of-loading
 * signal.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.TaskActionEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PersonInfoContract {
    interface View extends IView {
        void getDataSuccess(RegisterEntity mRegister);

        void onNetError();

        void onGetDataOver();

        /**
         * The type int travels with the portrait string; its values are set by the caller.
         */
        void onSetPortrait(int type, String portrait);

        void onCityInfoSuccess(CityEntity cityEntity);

        /**
         * Province and city come back as separate Strings, matching the prov and city sent to
         * chengePortrait.
         */
        void setCitySuccess(String province, String city);

        void genderChangeSuccess();

        void bindThirdSuccess(String message);
    }

    interface Model extends IModel {

        Observable<BaseEntity<RegisterEntity>> getPersonInfor(String userId);

        /**
         * Takes a ready-built okhttp RequestBody, so the caller must encode the image before
         * calling.
         */
        Observable<BaseEntity<UploadheadEntity>> setPortrait(RequestBody body);

        Observable<BaseEntity<CityEntity>> getCityList();

        /**
         * accesskey, sex, prov and city are always sent together. Only a raw BaseEntity
         * comes back, with no typed payload.
         */
        Observable<BaseEntity> chengePortrait(String accesskey, String sex,
                                              String prov, String city);

        /**
         * Three Strings in a row, so their order is not checked by the compiler; the answer
         * carries a TaskActionEntity.
         */
        Observable<BaseEntity<TaskActionEntity>> bindThird(String unionid, String accesstoken, String type);
    }
}
