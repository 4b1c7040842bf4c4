/*
 * Defines the mall exchange record screen. The model pages records by an int page number. The view
 * receives the record list, load start and load state, plus an exchange-goods result.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeRecordEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 商城兑换记录
 */
public interface MallExchangeRecordContract {
    interface View extends IView {
        /**
         * 数据返回 商城兑换记录
         *
         * @param entity
         */
        void getMallExchangeRecordSuccess(List<MallExchangeRecordEntity> entity);
        /**
         * 请求开始，需要显示加载的视图
         */
        void onLoadStart();
        /**
         * 根据当前的刷新状态，来进行加载状态显示的切换
         *
         * @param onStart
         */
        void loadState(int onStart);
        /***
         * @param entity
         */
        void getMallExchangeGoods(MallExchangeGoodsEntity entity);
    }

    interface Model extends IModel {
        /**
         * Returns the records as a list inside BaseEntity. getMallExchangeGoods on the view has no
         * model method here.
         */
        Observable<BaseEntity<List<MallExchangeRecordEntity>>> getMallExchangeRecord(int page);
    }
}
