/*
 * Defines the following screen. The model pages followed users, followed octopus accounts and
 * fans. The view receives load and refresh callbacks and one data callback for each entity type.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctFollowListEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;

import io.reactivex.Observable;

/**
 * Description : 我的关注
 */
public interface MyFollowContract {
    /**
     * User lists go to OnFansFollowDataSuccess and the octopus list goes to
     * OnOctFollowDataSuccess, matching their two entity types; both also carry a type.
     */
    interface View extends IView {
        /**
         * 刷新完成,调用
         */
        void onRefreshComplete(boolean isRefresh);

        /**
         * 加载开始
         */
        void onloadStart();

        /**
         * 加载结束
         *
         * @param type
         */
        void onLoadEnd(int type);

        /***
         * 请求到关注用户的数据
         *
         * @param entity
         * @param type
         */
        void OnFansFollowDataSuccess(UserFansFollowListEntity entity, int type);
        /***
         * 请求到关注拍客的数据
         *
         * @param entity
         * @param type
         */
        void OnOctFollowDataSuccess(OctFollowListEntity entity, int type);
    }

    /**
     * getOctFollowUserList takes only a page, with no user id, while the two user lists take
     * user_id and page. Every page argument is a String.
     */
    interface Model extends IModel {
        /**
         * 获取用户的关注列表数据
         *
         * @param page
         * @return
         */
        Observable<BaseEntity<UserFansFollowListEntity>> getUserFollowUserList(String user_id, String page);

        /**
         * 获取拍客的列表数据
         *
         * @param page
         * @return
         */
        Observable<BaseEntity<OctFollowListEntity>> getOctFollowUserList(String page);
        /**
         * 获取用户的粉丝列表数据 转换为ViewHolder需要加载的类型
         *
         * @param page
         * @return
         */
        Observable<BaseEntity<UserFansFollowListEntity>> getUserFansList(String user_id, String page);
    }
}
