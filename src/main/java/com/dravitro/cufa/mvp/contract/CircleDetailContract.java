/*
 * Declares the circle detail screen. The Model loads a circle by integer id and follows it. The
 * View receives a load state and the detail, which is marked @Nullable.
 */
package com.dravitro.cufa.mvp.contract;

import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleDetailEntity;

import io.reactivex.Observable;

public interface CircleDetailContract {
    interface View extends IView {
        void loadState(int state);

        void getCircleDetailSuccess(@Nullable CircleDetailEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<CircleDetailEntity>> getCircleInfo(int id);

        /**
         * Returns a raw BaseEntity, so no typed data comes back from a follow.
         */
        Observable<BaseEntity> followCircle(int id);
    }
}
