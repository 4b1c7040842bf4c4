/*
 * Defines the main home screen. The model checks for a version update, loads a user profile by id
 * and fetches an operation-position recommendation by target id. The view receives the home ad
 * item, the profile with a login flag, the recommendation data and a finish notice.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.SplashAdEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;

import io.reactivex.Observable;

public interface HomeContract {
    //contract内的所有类必须都得继承IModel/IView
    interface View extends IView {
        void homeAdInited(SplashAdEntity.ListBean listBean);

        void finishSuccess();

        /**
         * The profile arrives together with isLogin, so one callback serves whichever login state
         * the caller reports.
         */
        void onUserInfoSuccess(RegisterEntity entity, boolean isLogin);

        void onOperationPositionSuccess(OperationPositionEntity entity);
    }

    interface Model extends IModel {
        //检查是否需要升级
        Observable<BaseEntity<VersionUpdateEntity>> checkVersion(String version);

        /**
         * Returns a RegisterEntity, the same type that the login calls in LoginContract return.
         */
        Observable<BaseEntity<RegisterEntity>> getPersonInfor(String userId);

        /**
         * 获取单品运营推荐详情
         *
         * @param targetId
         * @return
         */
        Observable<BaseEntity<OperationPositionEntity>> getOperationPosition(String targetId);
    }
}
