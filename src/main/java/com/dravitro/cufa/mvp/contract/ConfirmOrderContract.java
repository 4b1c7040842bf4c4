/*
 * Declares the order confirmation step. The Model requests exchange goods details by user id,
 * goods id and mobile, and the View receives the resulting MallExchangeGoodsEntity.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;

import io.reactivex.Observable;

public interface ConfirmOrderContract {
    interface View extends IView {

        void getMallExchangeGoodsSuccess(MallExchangeGoodsEntity goodsEntity);
    }

    interface Model extends IModel {

        /**
         * All three arguments are Strings, so swapping uid, goodsId or mobile still compiles.
         */
        Observable<BaseEntity<MallExchangeGoodsEntity>> getMallExchangeGoods(String uid, String goodsId, String mobile);
    }
}
