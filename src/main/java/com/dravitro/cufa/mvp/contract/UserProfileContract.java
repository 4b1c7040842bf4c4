/*
 * Links a user profile screen to a Model that fetches UserInfoEntity for a user id as an RxJava
 * Observable. The View gets the user info, load start and end, and an int follow-state result.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface UserProfileContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadEnd(int page);

        void onloadStart();

        void onSetFollowSuccess(int focus);

        void OnUserInfoDataSuccess(UserInfoEntity entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<UserInfoEntity>> getUserInfo(String userId);
    }
}
