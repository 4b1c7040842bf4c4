/*
 * Defines the goods detail screen. The model fetches details by goods_id, and the view receives
 * those details and exchange results.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.GoodsDetailsEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;

import io.reactivex.Observable;

/**
 * Description : 详情页
 */
public interface MallDetailsContract {
    /**
     * getMallExchangeGoods has no matching Model method in this contract; only the details
     * callback pairs with getGoodsDetails.
     */
    interface View extends IView {
        /**
         * 数据返回
         *
         * @param entity
         */
        void getMallExchangeGoods(MallExchangeGoodsEntity entity);
        void getPresenterGoodsDetails(GoodsDetailsEntity entity);
    }

    interface Model extends IModel {
        /**
         * 商品详情
         */
        Observable<BaseEntity<GoodsDetailsEntity>> getGoodsDetails(String goods_id);
    }
}
