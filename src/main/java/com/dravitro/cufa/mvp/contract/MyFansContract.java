/*
 * Defines the fans screen. The model pages a user's fans or followed users. Both lists feed the
 * same view callbacks for load start and end, refresh completion and data.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;

import io.reactivex.Observable;

/**
 * Description : 我的粉丝界面
 */
public interface MyFansContract {
    /**
     * The type argument of onLoadEnd and OnFansFollowDataSuccess is what tells the view which list
     * a result belongs to.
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
         * 请求到的数据
         *
         * @param entity
         * @param type
         */
        void OnFansFollowDataSuccess(UserFansFollowListEntity entity, int type);
    }
    /**
     * Both calls take user id and page as Strings and return the same UserFansFollowListEntity, so
     * OnFansFollowDataSuccess can accept either result.
     */
    interface Model extends IModel {
        /**
         * 获取用户的粉丝列表数据 转换为ViewHolder需要加载的类型
         *
         * @param page
         * @return
         */
        Observable<BaseEntity<UserFansFollowListEntity>> getUserFansList(String userId, String page);

        /**
         * 获取用户的关注列表数据
         *
         * @param page
         * @return
         */
        Observable<BaseEntity<UserFansFollowListEntity>> getUserFollowUserList(String userId, String page);
    }
}
