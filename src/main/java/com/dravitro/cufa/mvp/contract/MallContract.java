/*
 * Defines the mall screen. The model fetches goods as a list after a lastId, and the view receives
 * that list plus load-start and load-state updates.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 商城界面
 */
public interface MallContract {
    interface View extends IView {
        /**
         * 数据返回成功
         */
        void getMallListDataSuccess(List<MallEntity> mall);
        /**
         * 根据当前的刷新状态，来进行加载状态显示的切换
         *
         * @param onStart
         */
        void loadState(int onStart);
        /**
         * 请求开始，需要显示加载的视图
         */
        void onLoadStart();
    }

    interface Model extends IModel {
        /**
         * Pages by a String lastId cursor, unlike the page-number lists elsewhere, and returns a
         * list rather than one entity.
         */
        Observable<BaseEntity<List<MallEntity>>> getMallListData(String lastId);
    }
}
