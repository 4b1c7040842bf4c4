/*
 * Backs a fans and follow list screen. The Model has two paged requests for a user id, one for
 * fans and one for followed users, and both return UserFansFollowListEntity, so the single
 * OnFansFollowDataSuccess callback can take either list.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;

import io.reactivex.Observable;

public interface UserFansFollowContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadEnd(int page);

        void onRefreshComplete(boolean refresh);

        void onloadStart();

        void OnFansFollowDataSuccess(UserFansFollowListEntity entity, int page);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<UserFansFollowListEntity>> getUserFansList(String userId, String page);

        Observable<BaseEntity<UserFansFollowListEntity>> getUserFollowUserList(String userId, String page);
    }
}
