/*
 * Sends one goods-exchange request for a user, a goods id and a mobile number to the model, and
 * reports the reply to the view. The request runs on the IO scheduler, the reply comes back on the
 * main thread, and the stream is bound to the view's lifecycle so it stops with the view. Failures
 * go to the injected error handler through the subscriber. The handler is set by field injection
 * after construction and cleared in onDestroy, so requests belong between those two points.
 */
package com.dravitro.cufa.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 确认订单：兑换商品
 */
@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {
    /**
     * Package-private so the members injector in this package can assign it. It is null until
     * injection and null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 兑换商品，寄往 mobile
     */
    public void getMallExchangeGoods(String userId, String goodsId, String mobile) {
        mModel.getMallExchangeGoods(userId, goodsId, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MallExchangeGoodsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MallExchangeGoodsEntity> entity) {
                        // The reply arrives later on the main thread, so the view is checked
                        // before any callback runs.
                        if (mRootView == null) {
                            return;
                        }
                        // Success needs both code 0 and a data object. Code 0 with null data falls
                        // to the message branch, as does any non-zero code.
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            mRootView.getMallExchangeGoodsSuccess(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
