/*
 * Defines the feedback screen's contract. The model submits content, type and contact, and
 * separately fetches the available feedback types, both as Observables of BaseEntity. The view is
 * told when loading starts and ends, when the request fails, when feedback is accepted and when
 * the types arrive.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FeedBackTypeEntity;

import io.reactivex.Observable;

/**
 * Description : 我要反馈界面
 */
public interface FeedBackFgContract {
    /**
     * Here onLoadEnd takes a display style for the bottom blank area, not a page number as in the
     * list screens.
     */
    interface View extends IView {
        /**
         * 加载开始
         */
        void onloadStart();

        /**
         * 加载结束
         *
         * @param heightViewDisplayStyle 底部空白地方的显示状态
         */
        void onLoadEnd(int heightViewDisplayStyle);

        /**
         * 请求到服务器错误
         */
        void onNetError();

        /**
         * 反馈成功
         */
        void feedBackOk();

        /**
         * 获取反馈类型成功
         *
         * @param feedBackTypeEntity
         */
        void getFeedBackTypeOk(FeedBackTypeEntity feedBackTypeEntity);

    }

    /**
     * feedBack returns a raw BaseEntity with no typed payload, so its result holds only the
     * wrapper's own fields.
     */
    interface Model extends IModel {
        /**
         * 反馈意见
         *
         * @param content
         * @param type
         * @return
         */
        Observable<BaseEntity> feedBack(String content, String type, String contact);

        /**
         * 获取反馈类型
         *
         * @return
         */
        Observable<BaseEntity<FeedBackTypeEntity>> getFeedTypeData();
    }
}
