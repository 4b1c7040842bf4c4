/*
 * Defines the production list. The model pages the current user's productions with a String page
 * and no user id. The view receives load start and end, refresh completion, and the data tagged
 * with a type.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusProductionEntity;

import io.reactivex.Observable;

/**
 * Description : 我的作品Fragment
 */
public interface MyProductionFragmContract {
    /**
     * onLoadEnd and onDataSuccess take a type rather than a page number, unlike the other list
     * contracts that pass a page.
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
        void onDataSuccess(OctopusProductionEntity entity, int type);
    }

    /**
     * Takes only a String page, so the list is not chosen by any user id passed here.
     */
    interface Model extends IModel {
        /**
         * 获取我的作品列表数据 转换为ViewHolder需要加载的类型
         *
         * @return
         */
        Observable<BaseEntity<OctopusProductionEntity>> getProductionList(String page);
    }
}
